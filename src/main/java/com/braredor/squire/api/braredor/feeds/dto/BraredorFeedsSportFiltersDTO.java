/*
 * Wraps a list of feed filter settings for output. The converting constructor turns each
 * BraredorFeedFilterSetting into a BraredorFeedsSportFilterDTO, keeping the input order.
 */
package com.braredor.squire.api.braredor.feeds.dto;

import com.braredor.squire.app.model.BraredorFeedFilterSetting;

import java.util.ArrayList;
import java.util.List;

public class BraredorFeedsSportFiltersDTO 
{
    private List<BraredorFeedsSportFilterDTO> braredorFeedsSettings;
    
    public BraredorFeedsSportFiltersDTO()
    {
        
    }
    
    public BraredorFeedsSportFiltersDTO( List<BraredorFeedFilterSetting> braredorFeedsSettings)
    {
        // A null input list throws here at size(), while an empty one gives an empty DTO list.
        this.braredorFeedsSettings = new ArrayList<BraredorFeedsSportFilterDTO>( braredorFeedsSettings.size() );
        for ( BraredorFeedFilterSetting braredorFeedsSetting : braredorFeedsSettings )
        {
            this.braredorFeedsSettings.add( new BraredorFeedsSportFilterDTO( braredorFeedsSetting ) );
        }
    }

    /**
     * The property is exposed under the divisionWiseTeams name, so any bean serializer outputs
     * that name, not braredorFeedsSettings.
     */
    public List<BraredorFeedsSportFilterDTO> getDivisionWiseTeams()
    {
        return braredorFeedsSettings;
    }

    /**
     * This is the matching setter under the divisionWiseTeams name, and it stores the given list
     * as is, including null.
     */
    public void setDivisionWiseTeams( List<BraredorFeedsSportFilterDTO> braredorFeedsSettings )
    {
        this.braredorFeedsSettings = braredorFeedsSettings;
    }

}
