/*
 * Builds a flat feed record from a Braredor model. It copies ids, names, times, team and score
 * fields, turns both icon images into Image objects of the APP_IMAGE URL type, and unwraps the
 * optional description and expected resolution time. Each question becomes an AdminQuestionOutput
 * that carries the braredor's payout type. After construction the object is a plain mutable bean.
 * Its only constructor takes a Braredor, and the getters hand back the stored fields unchanged.
 */
package com.braredor.squire.api.braredor.feeds.dto;

import com.google.common.base.Optional;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.api.admin.image.entity.Image;
import com.braredor.squire.api.admin.question.entity.AdminQuestionOutput;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Question;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Flattens a Braredor into a feed entry; fields whose source value is null stay null, except
 * freeStake.
 */
public class BraredorFeedIndividualBraredorDTO
{
    private Long                         id;
    private String                       description;
    private Image                        iconImage;
    private DateTime                     openTime;
    private DateTime                     closeTime;
    private DateTime                     expectedResolutionTime;
    private List<AdminQuestionOutput>    questions;
    private Long                         contestId;
    private String                       contestName;
    private Image                        contestIconImage;
    private Long                         payoutTypeId;
    private String                       payoutTypeName;
    private Long                         freeStake;
    private Long                         sportId;
    private String                       awayTeamName;
    private String                       homeTeamName;
    private String                       awayTeamLocation;
    private String                       homeTeamLocation;
    private Long                         awayTeamScore;
    private Long                         homeTeamScore;
    private Optional<DateTime>           sportEventTime;
    
    /**
     * The braredor itself must not be null; every field read dereferences it.
     */
    public BraredorFeedIndividualBraredorDTO( Braredor braredor)
    {
        if ( braredor.getContestId() != null )
        {
            contestId = braredor.getContestId();
        }
        
        if ( braredor.getContestName() != null )
        {
            contestName = braredor.getContestName();
        }
        
        if ( braredor.getId() != null )
        {
            id = braredor.getId();
        }
        
        // The description is read only when it is present.
        if ( braredor.getDescription() != null && braredor.getDescription().isPresent() )
        {
            // The Optional is unwrapped first, and then getValue() is read from the wrapped
            // object, so a null value inside a present description still leaves the field null.
            description = braredor.getDescription().get().getValue();
        }
        
        // Image.fromOptional yields an Optional, and orNull turns an absent one into null. The
        // braredor icon and the contest icon both use the APP_IMAGE URL type.
        iconImage = Image.fromOptional( braredor.getIconImage(), ImageUrlType.APP_IMAGE ).orNull();
        
        contestIconImage = Image.fromOptional( braredor.getContestIconImage(), ImageUrlType.APP_IMAGE ).orNull();

        // Open and close times are copied without a null check, so a null source time simply stays
        // null here.
        openTime = braredor.getOpenTime();

        closeTime = braredor.getCloseTime();
        
        // Both a null Optional and an absent one leave the field null. For example,
        // Optional.absent() gives null, while Optional.of(t) gives t.
        if ( braredor.getExpectedResolutionTime() != null && braredor.getExpectedResolutionTime().isPresent() )
        {
            expectedResolutionTime = braredor.getExpectedResolutionTime().get();
        }
            
        // A null question list leaves questions null, but an empty list produces an empty
        // ArrayList, so callers can tell "no list" from "no questions".
        if ( braredor.getQuestions() != null )
        {
            questions = new ArrayList<AdminQuestionOutput>( braredor.getQuestions().size() );
            for ( Question question : braredor.getQuestions() )
            {
                // Each question output carries the braredor's payout type, repeated on every entry so
                // each can stand alone.
                AdminQuestionOutput adminQuestionOutput = new AdminQuestionOutput( question, null );

                // When the braredor's payout id or name is null, the setter is skipped, so
                // whatever value the AdminQuestionOutput constructor set is kept for that entry.
                if ( braredor.getPayoutTypeId() != null )
                {
                    adminQuestionOutput.setPayoutTypeId( braredor.getPayoutTypeId() );
                }

                if ( braredor.getPayoutTypeName() != null )
                {
                    adminQuestionOutput.setPayoutTypeName( braredor.getPayoutTypeName() );
                }

                // Outputs are added in the same order as the braredor's questions.
                questions.add( adminQuestionOutput );
            }
        }
        
        // The DTO-level payout type is copied separately from the per-question copies. Changing it
        // later through setPayoutTypeId does not update the entries in questions.
        if ( braredor.getPayoutTypeId() != null )
        {
            payoutTypeId = braredor.getPayoutTypeId();
        }

        if ( braredor.getPayoutTypeName() != null )
        {
            payoutTypeName = braredor.getPayoutTypeName();
        }
        
        // This is the one field with a default. A null stake becomes 0L, and any other value is
        // converted with longValue(), so a stake of 25 gives 25 and a missing stake gives 0.
        freeStake = braredor.getFreeStake() == null ? 0L : braredor.getFreeStake().longValue();
        
        if ( braredor.getSportId() != null )
        {
            sportId = braredor.getSportId();
        }
        
        if ( braredor.getAwayTeamName() != null )
        {
            awayTeamName = braredor.getAwayTeamName();
        }
        
        if ( braredor.getHomeTeamName() != null )
        {
            homeTeamName = braredor.getHomeTeamName();
        }
        if ( braredor.getAwayTeamLocation() != null )
        {
            awayTeamLocation = braredor.getAwayTeamLocation();
        }
        if ( braredor.getHomeTeamLocation() != null )
        {
            homeTeamLocation = braredor.getHomeTeamLocation();
        }
        
        // Unlike freeStake, a missing score stays null rather than becoming 0, so a null score
        // means no score was given, not a score of zero.
        if ( braredor.getAwayTeamScore() != null )
        {
            awayTeamScore = braredor.getAwayTeamScore();
        }
        
        if ( braredor.getHomeTeamScore() != null )
        {
            homeTeamScore = braredor.getHomeTeamScore();
        }
        
        // The sport event time is stored as the Optional itself and is not unwrapped like
        // expectedResolutionTime. A null Optional leaves the field null.
        if ( braredor.getSportEventTime() != null )
        {
            sportEventTime = braredor.getSportEventTime();
        }  
    }

    public Long getId()
    {
        return id;
    }

    public void setId( Long id )
    {
        this.id = id;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription( String description )
    {
        this.description = description;
    }

    public Image getIconImage()
    {
        return iconImage;
    }

    public void setIconImage( Image iconImage )
    {
        this.iconImage = iconImage;
    }

    public DateTime getOpenTime()
    {
        return openTime;
    }

    public void setOpenTime( DateTime openTime )
    {
        this.openTime = openTime;
    }

    public DateTime getCloseTime()
    {
        return closeTime;
    }

    public void setCloseTime( DateTime closeTime )
    {
        this.closeTime = closeTime;
    }
    
    /**
     * Returns the unwrapped time, or null when the source Optional was null or absent.
     */
    public DateTime getExpectedResolutionTime()
    {
        return this.expectedResolutionTime;
    }
    
    public void setExpectedResolutionTime( DateTime expectedResolutionTime )
    {
        this.expectedResolutionTime = expectedResolutionTime;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this DTO's
     * questions.
     */
    public List<AdminQuestionOutput> getQuestions()
    {
        return questions;
    }

    public void setQuestions( List<AdminQuestionOutput> questions )
    {
        this.questions = questions;
    }

    public Long getContestId()
    {
        return contestId;
    }

    public void setContestId( Long contestId )
    {
        this.contestId = contestId;
    }
    
    public String getContestName()
    {
        return contestName;
    }

    public void setContestName( String contestName )
    {
        this.contestName = contestName;
    }

    public Long getPayoutTypeId()
    {
        return payoutTypeId;
    }

    public void setPayoutTypeId( Long payoutTypeId )
    {
        this.payoutTypeId = payoutTypeId;
    }

    public String getPayoutTypeName()
    {
        return payoutTypeName;
    }

    public void setPayoutTypeName( String payoutTypeName )
    {
        this.payoutTypeName = payoutTypeName;
    }

    public Image getContestIconImage()
    {
        return contestIconImage;
    }

    public void setContestIconImage( Image contestIconImage )
    {
        this.contestIconImage = contestIconImage;
    }

    /**
     * After construction this is never null unless setFreeStake is later given null.
     */
    public Long getFreeStake()
    {
        return freeStake;
    }

    public void setFreeStake( Long freeStake )
    {
        this.freeStake = freeStake;
    }

    public Long getSportId()
    {
        return sportId;
    }

    public void setSportId( Long sportId )
    {
        this.sportId = sportId;
    }

    public String getAwayTeamName()
    {
        return awayTeamName;
    }

    public void setAwayTeamName( String awayTeamName )
    {
        this.awayTeamName = awayTeamName;
    }

    public String getHomeTeamName()
    {
        return homeTeamName;
    }

    public void setHomeTeamName( String homeTeamName )
    {
        this.homeTeamName = homeTeamName;
    }

    public Long getAwayTeamScore()
    {
        return awayTeamScore;
    }

    public void setAwayTeamScore( Long awayTeamScore )
    {
        this.awayTeamScore = awayTeamScore;
    }

    public Long getHomeTeamScore()
    {
        return homeTeamScore;
    }

    public void setHomeTeamScore( Long homeTeamScore )
    {
        this.homeTeamScore = homeTeamScore;
    }

    /**
     * May return null, an absent Optional, or a present time, depending on what the source
     * braredor held or what was set later.
     */
    public Optional<DateTime> getSportEventTime()
    {
        return sportEventTime;
    }

    public void setSportEventTime( Optional<DateTime> sportEventTime )
    {
        this.sportEventTime = sportEventTime;
    }

    public String getAwayTeamLocation()
    {
        return awayTeamLocation;
    }

    public void setAwayTeamLocation( String awayTeamLocation )
    {
        this.awayTeamLocation = awayTeamLocation;
    }

    public String getHomeTeamLocation()
    {
        return homeTeamLocation;
    }

    public void setHomeTeamLocation( String homeTeamLocation )
    {
        this.homeTeamLocation = homeTeamLocation;
    }

}
