/*
 * Builds one feed page: the query, limit and offset are stored as given, and each joust is wrapped
 * in its own DTO.
 */
package com.braredor.squire.api.braredor.feeds.dto;

import com.braredor.squire.app.model.Braredor;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of feed jousts, echoing the search query and paging values it was made with.
 */
public class BraredorFeedIndividualJoustsDTO
{
    private String query;
    private int limit;
    private int offset;
    private List<BraredorFeedIndividualBraredorDTO> jousts;

    public BraredorFeedIndividualJoustsDTO( String query, int limit, int offset, List<Braredor> jousts )
    {
        this.query = query;
        this.limit = limit;
        this.offset = offset;
        // The list is presized to the input: a null list throws here, and an empty list gives an
        // empty result. For example, limit 20 and offset 40 with three jousts yields three DTOs,
        // because the size comes from the list, not from the limit.
        this.jousts = new ArrayList<BraredorFeedIndividualBraredorDTO>( jousts.size() );
        for ( Braredor braredor : jousts )
        {
            this.jousts.add( new BraredorFeedIndividualBraredorDTO( braredor ) );
        }
    }

    public String getQuery()
    {
        return query;
    }

    public int getLimit()
    {
        return limit;
    }

    public int getOffset()
    {
        return offset;
    }

    public List<BraredorFeedIndividualBraredorDTO> getJousts()
    {
        return jousts;
    }
}
