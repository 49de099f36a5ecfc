/*
 * Holds three required text settings for sports API data monitoring. Jackson binds them through
 * the annotated fields and setters, and the @NotNull marks let bean validation reject a
 * configuration that leaves any of them out.
 */
package com.braredor.app.sports.api.data.monitoring.config;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

public class SportsApiDataMonitoringConfiguration {

	/**
	 * Each value is stored and returned exactly as given, and nothing here checks its content
	 * beyond its being present.
	 */
	@NotNull
	@JsonProperty
	private String fileNamePrefix;
	
	@NotNull
	@JsonProperty
	private String fileNameSuffixFormat;
	
	@NotNull
	@JsonProperty
	private String templateFileName;
	
	
	public String getFileNamePrefix() {
		return fileNamePrefix;
	}
	public String getFileNameSuffixFormat() {
		return fileNameSuffixFormat;
	}
	public String getTemplateFileName() {
		return templateFileName;
	}
		
	
	@JsonProperty
	public void setFileNamePrefix(String fileNamePrefix) {
		this.fileNamePrefix = fileNamePrefix;
	}
	
	@JsonProperty
	public void setFileNameSuffixFormat(String fileNameSuffixFormat) {
		this.fileNameSuffixFormat = fileNameSuffixFormat;
	}

	@JsonProperty
	public void setTemplateFileName(String templateFileName) {
		this.templateFileName = templateFileName;
	}
}
