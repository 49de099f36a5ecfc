/*
 * Response entity whose single getter always reports result code 200.
 */
package com.braredor.squire.api.admin.check.entity;

public class AdminCheckResult {

    public final int getResultCode() {
        return 200;
    }
}
