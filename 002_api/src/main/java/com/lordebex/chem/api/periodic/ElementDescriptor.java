/*
 * Describes one element's place in the periodic table from a group number and a period that
 * PeriodicTable decodes, and derives its block and category from them and the atom number. Each
 * derived value is computed on first request and kept in a field under the instance lock.
 */
package com.lordebex.chem.api.periodic;

import com.lordebex.chem.api.Element;

import java.util.Optional;

public class ElementDescriptor {
    private final Element element;
    /**
     * Stored as the raw group number, where 0 marks the lanthanide and actinide rows; getGroup
     * uses it directly as an IUPACGroup ordinal.
     */
    private final int group;

    /**
     * ranges from 1-7.
     */
    private final int period;
    /**
     * Both stay null until first asked for.
     */
    private Category category;
    private Block block;

    ElementDescriptor(Element element, int group, int period) {
        this.element = element;
        this.group = group;
        this.period = period;
    }

    /**
     * The group number indexes the enum by position, so group 14 returns the constant at ordinal
     * 14 and group 0 the first constant.
     */
    public IUPACGroup getGroup() {
        return IUPACGroup.values()[group];
    }

    /**
     * Periods start at 1 but ordinals at 0, so period 2 maps to Period._2 at index 1.
     */
    public Period getPeriod() {
        return Period.values()[period - 1];
    }

    public Element getElement() {
        return element;
    }

    /**
     * The null check and assignment share the lock so concurrent callers see one computed value;
     * the result never changes once set.
     */
    public Block getBlock() {
        synchronized (this) {
            if (block == null) {
                block = doGetBlock();
            }
        }
        return block;
    }

    private Block doGetBlock() {
        int atomNumber = element.getAtomNumber();
        // Numbers 57 to 70 and 89 to 102 have group 0, and 71 and 103 have group 3, so without this
        // check the group switch would give them D.
        if ((atomNumber >= 57 && atomNumber <= 71) || (atomNumber >= 89 && atomNumber <= 103)) {
            return Block.F;
        }
        // Helium is stored in group 18 but fills only 1s.
        if (atomNumber == 2) {
            return Block.S;
        }
        Block block;
        // Groups 3 to 12 and any other group fall to D, for example group 3 at atom number 21.
        switch (group) {
            case 1: case 2:
                block = Block.S;
                break;
            case 13: case 14: case 15: case 16: case 17: case 18:
                block = Block.P;
                break;
            default:
                block = Block.D;
                break;
        }
        return block;
    }

    /**
     * Cached like getBlock, so the category chain runs at most once per descriptor.
     */
    public Category getCategory() {
        synchronized (this) {
            if (category == null) {
                category = doGetCategory();
            }
        }
        return category;
    }

    /**
     * The helpers are tried in order and the first non-empty result wins, so the order decides
     * overlaps: atom number 1 sits in group 1 but gets OTHER_NON_METAL before ALKALI, atom number
     * 71 is in group 3 but gets LANTHANIDE before TRANSITION, and atom number 13 in group 13
     * matches nothing and ends as OTHER_METAL. Every argument to orElse is evaluated, but only the
     * first present value is returned.
     */
    private Category doGetCategory() {
        int atomNumber = element.getAtomNumber();
        IUPACGroup group = getGroup();
        Period period = getPeriod();
        return getOtherNonMetal(atomNumber).orElse(
                getByGroupOnly(group).orElse(
                        getLanthanide(period, atomNumber).orElse(
                                getActinide(period, atomNumber).orElse(
                                        getMetalloid(atomNumber).orElse(
                                                getTransition(atomNumber).orElse(
                                                        Category.OTHER_METAL))))));
    }

    /**
     * Non-metals outside the halogen and noble-gas groups, listed by atom number; 34 sits in group
     * 16 yet is matched here rather than by group.
     */
    private Optional<Category> getOtherNonMetal(int atomNumber) {
        Optional<Category> result;
        switch (atomNumber) {
            case 1 :
            case 6:
            case 7:
            case 8:
            case 15:
            case 16:
            case 34:
                result = Optional.of(Category.OTHER_NON_METAL);
                break;
            default:
                result = Optional.empty();
        }
        return result;
    }

    private Optional<Category> getByGroupOnly(IUPACGroup g) {
        Optional<Category> result;
        switch (g) {
            case _1:
                result = Optional.of(Category.ALKALI);
                break;
            case _2:
                result = Optional.of(Category.ALKALINE_EARTH);
                break;
            case _17:
                result = Optional.of(Category.HALOGEN);
                break;
            case _18:
                result = Optional.of(Category.NOBLE_GAS);
                break;
            default:
                result = Optional.empty();
        }
        return result;
    }

    /**
     * The period check and the atom number range must both hold; atom numbers 57 to 71 are all
     * stored in period 6.
     */
    private Optional<Category> getLanthanide(Period period, int atomNumber) {
        if (period == Period._6 && atomNumber >= 57 && atomNumber <= 71)
            return Optional.of(Category.LANTHANIDE);
        return Optional.empty();
    }

    private Optional<Category> getActinide(Period period, int atomNumber) {
        if (period == Period._7 && atomNumber >= 89 && atomNumber <= 103)
            return Optional.of(Category.ACTINIDE);
        return Optional.empty();
    }

    private Optional<Category> getMetalloid(int atomNumber) {
        switch (atomNumber) {
            case 5:
            case 14:
            case 32:
            case 33:
            case 51:
            case 52:
                return Optional.of(Category.METALLOID);
            default:
                return Optional.empty();
        }
    }

    private Optional<Category> getTransition(int atomNumber) {
        // Groups 4 to 12 count directly; in group 3 only 21 and 39 are added here, since 71 and
        // 103 have already been taken as lanthanide and actinide.
        int g = group;
        if (g >= 4 && g <= 12 || atomNumber == 21 || atomNumber == 39)
            return Optional.of(Category.TRANSITION);
        return Optional.empty();
    }
}
