package com.braredor.squire.app.model;

import com.google.common.base.Optional;

/**
 * The authority row joined onto a user: its id and name.
 */
public class Authorities {
    private Long id;
    /**
     * Starts as null, not absent, until setName is called.
     */
    private Optional<String> name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Optional<String> getName() {
        return name;
    }

    public void setName(Optional<String> name) {
        this.name = name;
    }
}
