/*
 * Holds one feed filter setting: the user, contest, sport and payout type ids, four byte flags for
 * which bet kinds are marked, a list of team ids and a free stake. The converting constructor
 * copies every value straight from a BraredorFeedFilterSetting. The no-arg constructor and the
 * setters let the object be filled bean-style. Nothing here validates or interprets the values, so
 * checks on these flags and ids must be done by the callers that read them.
 */
package com.braredor.squire.api.braredor.feeds.dto;

import com.braredor.squire.app.model.BraredorFeedFilterSetting;

import java.util.List;

public class BraredorFeedsSportFilterDTO 
{
    private Long id;
    private Long userId;
    private Long contestId;
    private Long sportId;
    private Long payoutTypeId;
    /**
     * The four flags are bytes copied as-is. Nothing in this class limits them to 0 or 1, so
     * callers decide what each value means.
     */
    private byte addAllMarked;
    private byte spreadTypeMarked;
    private byte moneyLineTypeMarked;
    private byte overUnderTypeMarked;
    /**
     * The constructor stores whatever list object the setting's getTeamIdsList returns and makes
     * no copy of its own. That list may be null.
     */
    private List<Long> teamIdsList;
    private Long freeStake;
    
    public BraredorFeedsSportFilterDTO()
    {
        
    }
    
    /**
     * The setting must not be null. All values are copied directly, so null ids and a null free
     * stake stay null, unlike the braredor feed DTO, which defaults the stake to 0.
     */
    public BraredorFeedsSportFilterDTO( BraredorFeedFilterSetting sportFilter)
    {
        // Fields are assigned one by one in declaration order. A new field added to the class
        // needs its own line here, or it stays at its default after conversion.
        this.id = sportFilter.getId();
        this.userId = sportFilter.getUserId();
        this.contestId = sportFilter.getContestId();
        this.sportId = sportFilter.getSportId();
        this.payoutTypeId = sportFilter.getPayoutTypeId();
        this.addAllMarked = sportFilter.getAddAllMarked();
        this.spreadTypeMarked = sportFilter.getSpreadTypeMarked();
        this.moneyLineTypeMarked = sportFilter.getMoneyLineTypeMarked();
        this.overUnderTypeMarked = sportFilter.getOverUnderTypeMarked();
        this.teamIdsList = sportFilter.getTeamIdsList();
        this.freeStake = sportFilter.getFreeStake();
    }
    
    public Long getId()
    {
        return id;
    }
    
    public void setId( Long id )
    {
        this.id = id;
    }
    
    public Long getUserId()
    {
        return userId;
    }
    
    public void setUserId( Long userId )
    {
        this.userId = userId;
    }
    
    public Long getContestId()
    {
        return contestId;
    }
    
    public void setContestId( Long contestId )
    {
        this.contestId = contestId;
    }
    
    public Long getSportId()
    {
        return sportId;
    }
    
    public void setSportId( Long sportId )
    {
        this.sportId = sportId;
    }
    
    public Long getPayoutTypeId()
    {
        return payoutTypeId;
    }
    
    public void setPayoutTypeId( Long payoutTypeId )
    {
        this.payoutTypeId = payoutTypeId;
    }
    
    public byte getAddAllMarked()
    {
        return addAllMarked;
    }
    
    public void setAddAllMarked( byte addAllMarked )
    {
        this.addAllMarked = addAllMarked;
    }
    
    public byte getSpreadTypeMarked()
    {
        return spreadTypeMarked;
    }
    
    public void setSpreadTypeMarked( byte spreadTypeMarked )
    {
        this.spreadTypeMarked = spreadTypeMarked;
    }
    
    public byte getMoneyLineTypeMarked()
    {
        return moneyLineTypeMarked;
    }
    
    public void setMoneyLineTypeMarked( byte moneyLineTypeMarked )
    {
        this.moneyLineTypeMarked = moneyLineTypeMarked;
    }
    
    public byte getOverUnderTypeMarked()
    {
        return overUnderTypeMarked;
    }
    
    public void setOverUnderTypeMarked( byte overUnderTypeMarked )
    {
        this.overUnderTypeMarked = overUnderTypeMarked;
    }
    
    /**
     * Returns the stored list reference unchanged, so edits by a caller reach this DTO.
     */
    public List<Long> getTeamIdsList()
    {
        return teamIdsList;
    }
    
    public void setTeamIdsList( List<Long> teamIdsList )
    {
        this.teamIdsList = teamIdsList;
    }

    /**
     * May be null when the source setting had no free stake, since no default is applied.
     */
    public Long getFreeStake()
    {
        return freeStake;
    }

    public void setFreeStake( Long freeStake )
    {
        this.freeStake = freeStake;
    }
    
}
