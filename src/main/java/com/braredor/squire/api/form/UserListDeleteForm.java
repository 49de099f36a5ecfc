/*
 * Turns a required id into a User model built from that id alone.
 */
package com.braredor.squire.api.form;

import com.braredor.squire.app.model.User;

import javax.validation.constraints.NotNull;

public class UserListDeleteForm {
    @NotNull
    private Long id;

    public User toUser() {
        return new User(id);
    }

    public void setId(Long id) { this.id = id; }
}
