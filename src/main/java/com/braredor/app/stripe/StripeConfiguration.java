/*
 * Groups the settings that StripeConfig.configure reads: a live-mode switch that chooses between
 * the live and testing key sets, plus an optional API address. Jackson fills each field through
 * its annotated setter.
 */
package com.braredor.app.stripe;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

public class StripeConfiguration {
        
	/**
	 * When true, StripeConfig.configure takes the secret key from live instead of testing; the
	 * testing key is read first either way and then overwritten.
	 */
	@NotNull
	@JsonProperty
	private boolean liveMode;
	
	@NotNull
	@JsonProperty
    private StripeModeConfiguration live;
		
	@NotNull
	@JsonProperty
    private StripeModeConfiguration testing;

	/**
	 * Optional API address (such as the local stand-in); unset means api.stripe.com.
	 */
	@JsonProperty
	private String apiBase;
    
    public boolean isLiveMode() {
		return liveMode;
	}

	public StripeModeConfiguration getLive() {
		return live;
	}

	public StripeModeConfiguration getTesting() {
		return testing;
	}

	public String getApiBase() {
		return apiBase;
	}

	@JsonProperty
	public void setLiveMode(boolean liveMode) {
		this.liveMode = liveMode;
	}

	@JsonProperty
	public void setLive(StripeModeConfiguration live) {
		this.live = live;
	}

	@JsonProperty
	public void setTesting(StripeModeConfiguration testing) {
		this.testing = testing;
	}    

	@JsonProperty
	public void setApiBase(String apiBase) {
		this.apiBase = apiBase;
	}
}
