/*
 * Holds the values an invitation e-mail template renders: the user's id, name and icon, link
 * targets, domain and logo, plus a list of short joust summaries. The fields are package-private
 * and set only by the constructors, with no getters or checks, so nulls pass through unchanged.
 */
package com.braredor.squire.api.user.email.invite;

import com.braredor.email.template.EmailTemplate;

import java.util.List;

public class InviteUserEmailTemplate implements EmailTemplate {

    Long userId;

    String name;

    String profileIconURL;

    String btnTryItURL;

    String braredorDomain;

    String braredorLogoURL;
    
    List<BraredorMin> jousts;

    /**
     * Constructor for InviteUserEmailTemplate
     * 
     * @param userId user's id
     * @param name user's name
     * @param profileIconURL user's profile pic URL
     * @param btnTryItURL 
     * @param braredorDomain
     * @param braredorLogoURL logo
     * @param jousts list of braredor objects
     */
    public InviteUserEmailTemplate(Long userId,
            String name,
            String profileIconURL,
            String btnTryItURL,
            String braredorDomain,
            String braredorLogoURL,
            List<BraredorMin> jousts) {
        this.userId = userId;
        this.name = name;
        this.profileIconURL = profileIconURL;
        this.btnTryItURL = btnTryItURL;
        this.braredorDomain = braredorDomain;
        this.braredorLogoURL = braredorLogoURL;
        // The list reference is stored as given, so later changes the caller makes to it show up
        // here.
        this.jousts = jousts;
    }

    /**
     * Reduced view of one joust for the invite listing: its id, contest id, description and two
     * icon URLs.
     */
    public static class BraredorMin {

        Long id;

        String contestId;

        String description;

        String iconImageUrl1;

        String iconImageUrl2;

        public BraredorMin(Long id, String contestId, String description, String iconImageUrl1, String iconImageUrl2) {
            this.id = id;
            this.contestId = contestId;
            this.description = description;
            this.iconImageUrl1 = iconImageUrl1;
            this.iconImageUrl2 = iconImageUrl2;
        }
    }
}
