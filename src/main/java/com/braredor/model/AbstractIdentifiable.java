package com.braredor.model;

import com.braredor.knowable.Knowable;
import com.braredor.util.KnowableUtil;

/**
 * A time-stamped model named by a single id. The id starts unknown; setId(Long) stores it as
 * known (a null as known null) through setId(Knowable), so subclasses that keep their own id only
 * override the Knowable overload.
 */
public abstract class AbstractIdentifiable extends AbstractTimeStamped implements WithKnowableID {

    /**
     * Unknown, not known null, until set; the Long constructor instead makes even a null id known.
     */
    protected Knowable<Long> id = Knowable.unknown();

    public AbstractIdentifiable() {
    }

    /**
     * Stores the id in this class's field directly, as known even when null.
     */
    public AbstractIdentifiable(Long id) {
        this.id = Knowable.known(id);
    }

    @Override
    public Knowable<Long> getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        // Goes through the Knowable overload so that a subclass overriding it also receives plain
        // Long ids.
        setId(Knowable.known(id));
    }

    @Override
    public void setId(Knowable<Long> id) {
        this.id = id;
    }

    /**
     * The id, or "null" when it is unknown or null.
     */
    @Override
    public String getIdString() {
        return String.valueOf(KnowableUtil.unwrapSafe(getId()));
    }
}
