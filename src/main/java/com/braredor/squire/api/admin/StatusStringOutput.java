package com.braredor.squire.api.admin;

/**
 * A JSON body that carries one human-readable status message.
 */
public class StatusStringOutput {

    private String status;

    /**
     * The message is sent exactly as given; null is not replaced.
     */
    public StatusStringOutput(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
