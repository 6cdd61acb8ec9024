package com.lordebex.chem.impl.event;

import com.lordebex.chem.api.event.AtomChangeEvent;
import com.lordebex.chem.api.event.BondChangeEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: records the atoms and bonds that a structure reports added, in order.
 */
public class AddedRecorder extends StructureAdapter {

    public final List<Object> heard = new ArrayList<>();

    @Override
    public void atomAdded(AtomChangeEvent event) {
        heard.add(event.getAtomLike());
    }

    @Override
    public void bondAdded(BondChangeEvent event) {
        heard.add(event.getBondLike());
    }
}
