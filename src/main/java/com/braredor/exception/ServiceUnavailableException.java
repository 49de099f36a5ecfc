package com.braredor.exception;

/**
 * Raised when an outside service, named by serviceName, fails or cannot be reached.
 */
public class ServiceUnavailableException extends Exception {

	private static final long serialVersionUID = 1L;

	private final String serviceName;

	/**
	 * Checked, so callers must catch or declare it.
	 */
	public ServiceUnavailableException(String serviceName, String message) {
		super(message);
		this.serviceName = serviceName;
	}

	public String getServiceName() {
		return serviceName;
	}
}
