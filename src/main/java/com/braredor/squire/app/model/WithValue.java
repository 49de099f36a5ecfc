/*
 * A contract for types that expose one string value through a getter and a setter.
 */
package com.braredor.squire.app.model;

public interface WithValue {

    String getValue();
    void setValue(String value);

}
