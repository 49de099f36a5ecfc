/*
 * Parses a zip entry path of the form
 * SportsAbbreviation/TopLevelTeamGroupName/ImageType/TeamAbbreviation.ext into its four parts,
 * which the getters then expose.
 */
package com.braredor.squire.api.admin.team;

import com.google.common.base.Preconditions;

public class TeamImageIdentifier {

    public enum ImageType {
        ICON,
        BANNER
    }

    private String sportsAbbreviation;

    private String topLevelTeamGroupName;

    private ImageType imageType;

    private String teamAbbreviation;

    public TeamImageIdentifier(String fileName) {
        String[] parts = fileName.split("/");
        Preconditions.checkArgument(parts.length == 4, "File name should be " +
                "SportsAbbreviation/TopLevelTeamGroupName/ImageType/TeamAbbreviation");

        sportsAbbreviation = parts[0];
        topLevelTeamGroupName = parts[1];
        // Upper-casing lets "icon" or "Banner" match an enum constant; any other name throws
        // IllegalArgumentException.
        imageType = ImageType.valueOf(parts[2].toUpperCase());
        // Drops everything from the last dot onward, so "Sixers.jpg" gives "Sixers"; a name with
        // no dot throws.
        teamAbbreviation = parts[3].substring(0, parts[3].lastIndexOf("."));
    }

    public String getSportsAbbreviation() {
        return sportsAbbreviation;
    }

    public String getTopLevelTeamGroupName() {
        return topLevelTeamGroupName;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public String getTeamAbbreviation() {
        return teamAbbreviation;
    }
}
