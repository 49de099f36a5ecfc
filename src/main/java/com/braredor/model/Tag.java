/*
 * Tag whose id comes from AbstractIdentifiable, with a type and a name held as Knowable strings
 * that start unknown.
 */
package com.braredor.model;

import com.braredor.knowable.Knowable;

public class Tag extends AbstractIdentifiable {

  private Knowable<String> type = Knowable.unknown();
  private Knowable<String> name = Knowable.unknown();

  public Tag(final Long id) {
    this.setId(id);
  }

  public Knowable<String> getType() {
    return type;
  }

  public Knowable<String> getName() {
    return name;
  }

  public Tag()
  {
    super();
  }
}
