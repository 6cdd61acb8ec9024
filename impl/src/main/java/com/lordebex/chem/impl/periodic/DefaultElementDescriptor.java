/*
 * Describes one element's place in the periodic table from the raw group and period supplied by
 * DefaultPeriodicTable, and turns them into IUPACGroup and Period constants by array index. Block
 * and category are worked out from the atomic number plus the group on first request, then cached
 * in fields under a lock on the instance. Category comes from a fixed chain of checks in which the
 * first match wins, so rules for particular atomic numbers take priority over group-wide rules.
 */
package com.lordebex.chem.impl.periodic;

import com.lordebex.chem.api.Element;
import com.lordebex.chem.api.periodic.Block;
import com.lordebex.chem.api.periodic.Category;
import com.lordebex.chem.api.periodic.ElementDescriptor;
import com.lordebex.chem.api.periodic.IUPACGroup;
import com.lordebex.chem.api.periodic.Period;

import java.util.Optional;

public class DefaultElementDescriptor implements ElementDescriptor {

    private final Element element;

    /**
     * Raw group 1–18 as stored by DefaultPeriodicTable, or 0 for the lanthanide and actinide rows;
     * getGroup uses it as an array index, while doGetBlock and getTransition read it as a plain
     * number.
     */
    private final int group;

    private final int period;

    /**
     * Stays null until getCategory first computes it; block follows the same lazy pattern.
     */
    private Category category;

    private Block block;

    DefaultElementDescriptor(Element element, int group, int period) {
        this.element = element;
        this.group = group;
        this.period = period;
    }

    @Override
    public IUPACGroup getGroup() {
        // Indexes by the raw group, so group 17 yields values()[17]; getByGroupOnly compares that
        // against _17, which only works if each constant's ordinal equals its group number, and a
        // group 0 entry yields the first constant.
        return IUPACGroup.values()[group];
    }

    public Period getPeriod() {
        // Periods start at 1, so period 6 yields values()[5], which getLanthanide expects to be
        // Period._6.
        return Period.values()[period - 1];
    }

    public Element getElement() {
        return element;
    }

    public Block getBlock() {
        // The lock makes concurrent first calls compute and store the block once per descriptor.
        synchronized (this) {
            if (block == null) {
                block = doGetBlock();
            }
        }
        return block;
    }

    private Block doGetBlock() {
        final int an = element.getAtomicNumber();
        // lanthanides/actinides always block 'f'
        if ((an >= 57 && an <= 71) || (an >= 89 && an <= 103)) return Block.F;
        // helium sits in group 18 but fills only 1s
        if (an == 2) return Block.S;
        // groups one or two are always block 's'
        final Block block;
        // Reached only for atomic numbers outside both f ranges and other than 2; e.g. iron in
        // group 8 falls to the default and gets D, and hydrogen in group 1 gets S.
        switch (group) {
            case 1:
            case 2:
                block = Block.S;
                break;
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                block = Block.P;
                break;
            default:
                block = Block.D;
        }
        return block;
    }

    @Override
    public Category getCategory() {
        synchronized (this) {
            if (category == null) {
                category = doGetCategory();
            }
        }
        return category;
    }

    private Category doGetCategory() {
        final int an = element.getAtomicNumber();
        final IUPACGroup group = getGroup();
        final Period period = getPeriod();
        // Every orElse argument is evaluated eagerly, so all helpers run, but the first non-empty
        // result wins: hydrogen becomes OTHER_NON_METAL before group 1 can make it ALKALI,
        // astatine in group 17 is HALOGEN, lutetium (71, period 6) is LANTHANIDE, and aluminium
        // matches nothing and falls through to OTHER_METAL.
        return getOtherNonMetal(an)
                .orElse(getByGroupOnly(group)
                .orElse(getLanthanide(period, an)
                .orElse(getActinide(period, an)
                .orElse(getMetalloid(an)
                .orElse(getTransition(an).orElse(Category.OTHER_METAL))))));
    }

    private Optional<Category> getOtherNonMetal(int an) {
        final Optional<Category> category;
        switch (an) {
            case 1: // hydrogen
            case 6: // carbon
            case 7: // nitrogen
            case 8: // oxygen
            case 15: // phosphorus
            case 16: // sulfur
            case 34: // selenium
                category = Optional.of(Category.OTHER_NON_METAL);
                break;
            default:
                category = Optional.empty();
        }
        return category;
    }

    private Optional<Category> getByGroupOnly(IUPACGroup group) {
        final Optional<Category> category;
        switch (group) {
            case _1:
                category = Optional.of(Category.ALKALI);
                break;
            case _2:
                category = Optional.of(Category.ALKALINE_EARTH);
                break;
            case _17:
                category = Optional.of(Category.HALOGEN);
                break;
            case _18:
                category = Optional.of(Category.NOBLE_GAS);
                break;
            default:
                category = Optional.empty();
        }
        return category;
    }

    private Optional<Category> getLanthanide(Period period, int an) {
        if (period == Period._6 && an >= 57 && an <= 71) return Optional.of(Category.LANTHANIDE);
        return Optional.empty();
    }

    private Optional<Category> getActinide(Period period, int an) {
        if (period == Period._7 && an >= 89 && an <= 103) return Optional.of(Category.ACTINIDE);
        return Optional.empty();
    }

    private Optional<Category> getMetalloid(int an) {
        final Optional<Category> metalloid;
        switch (an) {
            case 5: // boron
            case 14: // silicon
            case 32: // germanium
            case 33: // arsenic
            case 51: // antimony
            case 52: // tellurium
                metalloid = Optional.of(Category.METALLOID);
                break;
            default:
                metalloid = Optional.empty();
        }
        return metalloid;
    }

    /**
     * Reads the int group field, not the IUPACGroup local of doGetCategory; lutetium and
     * lawrencium sit in group 3, but their lanthanide or actinide match comes earlier in the chain
     * and wins.
     */
    private Optional<Category> getTransition(int an) {
        // from group three only scandium and yttrium count as transition metals
        if ((group >= 4 && group <= 12) || an == 21 || an == 39)
            return Optional.of(Category.TRANSITION);
        return Optional.empty();
    }
}
