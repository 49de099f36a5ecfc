package com.braredor.squire.app.exception;

/**
 * Thrown when a lookup of a banner placement for a given placement ID is not found.
 */
public class NoSuchBannerPlacementException extends RuntimeException {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across compiles, so they can
	 * still be deserialized.
	 */
	private static final long serialVersionUID = 1L;

	public NoSuchBannerPlacementException() {
		super();
	}

	public NoSuchBannerPlacementException(String s) {
		super(s);
	}

	public NoSuchBannerPlacementException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public NoSuchBannerPlacementException(Throwable throwable) {
		super(throwable);
	}

}
