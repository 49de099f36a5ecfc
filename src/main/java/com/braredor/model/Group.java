package com.braredor.model;

import com.braredor.knowable.Knowable;

/**
 * A group of users; the name starts unknown.
 */
public class Group extends AbstractIdentifiable {

    private Knowable<Text> name = Knowable.unknown();

    /**
     * The id given here is known even when null, while the name stays unknown.
     */
    public Group(Long id) {
        super(id);
    }

    public Knowable<Text> getName() {
        return name;
    }

    public void setName(Knowable<Text> name) {
        this.name = name;
    }
}
