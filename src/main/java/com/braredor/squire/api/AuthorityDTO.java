/*
 * Copies an Authorities model's id and Optional name at construction; a null model throws
 * NullPointerException.
 */
package com.braredor.squire.api;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.Authorities;

public class AuthorityDTO {

    private Long id;
    private Optional<String> name;

    public AuthorityDTO(Authorities model) {
        this.id = model.getId();
        this.name = model.getName();
    }

    public Long getId() {
        return id;
    }

    public Optional<String> getName() {
        return name;
    }
}
