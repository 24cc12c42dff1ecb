package com.v2s.v2s_dynamic.activities;

/**
 * The dashboard a user of any type but Retailer reaches: the retailer dashboard as it stands.
 */
public class DistributorDashboardActivity extends RetailerDashboard {
}
