/*
 * Wraps a list of bet type selection options as DTOs together with a count. The converting
 * constructor turns each option into a BraredorBetTypeDTO, keeping the input order. The no-arg
 * constructor and the setters let the object be filled bean-style instead.
 */
package com.braredor.squire.api.braredor.feeds.dto;

import com.braredor.squire.app.model.BraredorBetTypeSelectionOptions;

import java.util.ArrayList;
import java.util.List;

public class BraredorBetTypesDTO
{
    private List<BraredorBetTypeDTO> braredorBetTypes;
    private Integer count;
    
    public BraredorBetTypesDTO()
    {
        
    }

    public BraredorBetTypesDTO( List<BraredorBetTypeSelectionOptions> braredorBetTypes, Integer count )
    {
        super();

        // The count is stored exactly as passed and is never checked against the list size, so the
        // two can differ.
        this.count = count;
        // The list is sized to the input up front, and a null input list throws here, before any
        // element is converted.
        this.braredorBetTypes = new ArrayList<BraredorBetTypeDTO>( braredorBetTypes.size() );
        for ( BraredorBetTypeSelectionOptions braredorBetType : braredorBetTypes )
        {
            this.braredorBetTypes.add( new BraredorBetTypeDTO( braredorBetType ) );
        }

    }

    public List<BraredorBetTypeDTO> getBraredorBetTypes()
    {
        return braredorBetTypes;
    }

    public void setBraredorBetTypes( List<BraredorBetTypeDTO> braredorBetTypes )
    {
        this.braredorBetTypes = braredorBetTypes;
        
    }

    public Integer getCount()
    {
        return count;
    }

    public void setCount( Integer count )
    {
        this.count = count;
    }

}
