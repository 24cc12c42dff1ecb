/*
 * An empty model class, with no fields or methods.
 */
package com.v2s.v2s_dynamic.aeps.models;

public class AepsKycResponse {
}
