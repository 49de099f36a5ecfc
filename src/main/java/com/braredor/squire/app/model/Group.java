/*
 * Named group made by either of two routes. The String constructor wraps the name in a Text and
 * leaves id null. Builder takes the id and an Optional name that is already built. There is no
 * setter for the name, so it is fixed once created.
 */
package com.braredor.squire.app.model;

import com.braredor.model.AbstractTimeStamped;
import com.google.common.base.Optional;

/**
 * A named group of users. The name is a localized Text. Time-stamped like the other stored
 * models, so dao exceptions can name it.
 */
public class Group extends AbstractTimeStamped {
    private Long id;
    private Optional<Text> name;

    private Group() {
    }

    public Group(String name) {
        this.name = Optional.of(new Text(name));
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Optional<Text> getName() {
        return name;
    }

    @Override
    public String getIdString() {
        // String.valueOf on a null Long gives the text "null", not null, so an unsaved group
        // yields "null", and an id of 7 yields "7".
        return String.valueOf(id);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private Long id;
        private Optional<Text> name;

        private Builder() {
        }

        public Builder withId(Long id) {
            this.id = id;
            return this;
        }

        /**
         * Passing null leaves name null instead of absent.
         */
        public Builder withName(Optional<Text> name) {
            this.name = name;
            return this;
        }

        public Group build() {
            Group group = new Group();
            group.id = id;
            group.name = name;
            return group;
        }
    }
}
