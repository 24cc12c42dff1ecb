/*
 * Declares no members, so an instance carries no data.
 */
package com.v2s.v2s_dynamic.models.bbps;

public class FetchBillResponse {
}
