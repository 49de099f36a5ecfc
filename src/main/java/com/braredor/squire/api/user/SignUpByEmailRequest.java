/*
 * Holds an email sign-up request bound from JSON, with bean validation on its fields, and turns it
 * into the domain pieces that sign-up needs. toUser builds the profile from the names, address and
 * display name. toPasswordData separately derives password data through PasswordHash, because the
 * User it returns carries no password, so a caller needs both.
 */
package com.braredor.squire.api.user;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.braredor.email.address.EmailAddress;
import com.braredor.squire.auth.PasswordHash;
import com.braredor.user.User;
import com.braredor.user.password.PasswordData;

import java.net.URI;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

public class SignUpByEmailRequest {

    @NotNull
    @Pattern(regexp = "(?U).\\p{Print}{1,32}")
    private final String firstName;

    @NotNull
    @Pattern(regexp = "(?U).\\p{Print}{1,32}")
    private final String lastName;

    @NotNull
    @Pattern(regexp = "^[^\"\\(\\),:;<>@\\[\\\\\\]]+@[\\w\\-.]+$")
    private final String emailAddress;

    /**
     * Accepts 8 to 32 printable characters; (?U) makes \p{Print} cover Unicode letters as well.
     */
    @NotNull
    @Pattern(regexp = "(?U)\\p{Print}{8,32}")
    private final String password;

    @Pattern(regexp = "(?Ui).\\p{Print}{2,32}")
    private final String displayName;

    @NotNull
    private final URI confirmEmailUrlTemplate;

    @NotNull
    private final String domainName;

    @JsonCreator
    public SignUpByEmailRequest(@JsonProperty("firstName") String firstName,
                                @JsonProperty("lastName") String lastName,
                                @JsonProperty("emailAddress") String emailAddress,
                                @JsonProperty("password") String password,
                                @JsonProperty("displayName") String displayName,
                                @JsonProperty("confirmEmailUrlTemplate") URI confirmEmailUrlTemplate,
                                @JsonProperty("domainName") String domainName) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailAddress = emailAddress;
        this.password = password;
        this.displayName = displayName;
        this.confirmEmailUrlTemplate = confirmEmailUrlTemplate;
        this.domainName = domainName;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getEmailAddress() {
        return emailAddress;
    }

    public final String getPassword() {
        return password;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final URI getConfirmEmailUrlTemplate() {
        return confirmEmailUrlTemplate;
    }

    public final String getDomainName() {
        return domainName;
    }

    public User toUser() {
        User user = new User();
        user.setFirstName(firstName);
        user.setLastName(lastName);
        user.setEmailAddress(new EmailAddress(emailAddress));
        user.setDisplayName(displayName);
        return user;
    }

    public PasswordData toPasswordData() {
        return PasswordHash.createPasswordData(password);
    }
}
