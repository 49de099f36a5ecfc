/*
 * Holds the site's required domain and name, bound from configuration by Jackson and checked by
 * bean validation.
 */
package com.braredor.squire.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

public class BraredorSiteConfiguration {

  @JsonProperty
  @NotNull
  private String domain;
  public String getDomain() { return domain; }

  @JsonProperty
  @NotNull
  private String name;
  public String getName() { return name; }

}
