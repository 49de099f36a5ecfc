/*
 * Holds one image tag, created only through its nested Builder because the constructor is private.
 * builder() returns a fresh builder, the with* calls set fields in any order, and build() copies
 * them into a new Tag.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;

/**
 * An image tag: its name and the image size it asks for.
 */
public class Tag {
    private Integer id;
    /**
     * The three Optional fields are null, not absent, when the matching with* method was never
     * called, so readers must allow for both cases.
     */
    private Optional<String> name;
    private Optional<Integer> height;
    private Optional<Integer> width;

    private Tag() {
    }

    public Integer getId() {
        return id;
    }

    public Optional<String> getName() {
        return name;
    }

    public Optional<Integer> getHeight() {
        return height;
    }

    public Optional<Integer> getWidth() {
        return width;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private Integer id;
        private Optional<String> name;
        private Optional<Integer> height;
        private Optional<Integer> width;

        private Builder() {
        }

        public Builder withId(Integer id) {
            this.id = id;
            return this;
        }

        public Builder withName(Optional<String> name) {
            this.name = name;
            return this;
        }

        public Builder withHeight(Optional<Integer> height) {
            this.height = height;
            return this;
        }

        public Builder withWidth(Optional<Integer> width) {
            this.width = width;
            return this;
        }

        /**
         * Returns a new Tag on each call, holding the builder's values at that moment.
         */
        public Tag build() {
            Tag tag = new Tag();
            tag.id = id;
            tag.name = name;
            tag.height = height;
            tag.width = width;
            return tag;
        }
    }
}
