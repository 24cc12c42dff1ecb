/*
 * Bill payment answer; the pay screen reads only Model's status and message.
 */
package com.v2s.v2s_dynamic.electricity;

import com.v2s.v2s_dynamic.models.Model;

public class ElectricityTransactionModel extends Model {
}
