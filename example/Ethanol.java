/*
 * Gets the loaded model factory and builds ethanol from two carbons, one oxygen and six hydrogens
 * joined by single bonds. It prints the mass and sorted atom symbols, then chlorine's
 * periodic-table descriptor.
 */
import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.ElementType;
import com.lordebex.chem.api.ModelFactory;
import com.lordebex.chem.api.ModelFactoryLoader;
import com.lordebex.chem.api.Structure;
import com.lordebex.chem.api.periodic.ElementDescriptor;

import java.util.stream.Collectors;

/**
 * Builds ethanol, prints its mass and atoms, then chlorine's place in the periodic table.
 */
public class Ethanol {

    public static void main(String[] args) {
        ModelFactory factory = ModelFactoryLoader.INSTANCE.getModelFactory();
        Atom c1 = factory.create(ElementType.C);
        Atom c2 = factory.create(ElementType.C);
        Atom o = factory.create(ElementType.O);
        // The structure starts with c1 as its only atom; each later bondWith also adds whichever
        // end is new.
        Structure ethanol = factory.createStructure(c1);
        // bondWith adds its first atom to the structure
        ethanol.bondWith(c2, c1);
        ethanol.bondWith(o, c2);
        // Three hydrogens on c1, two on c2 and one on o make the nine atoms of C2H6O.
        for (int i = 0; i < 3; i++) ethanol.bondWith(factory.create(ElementType.H), c1);
        for (int i = 0; i < 2; i++) ethanol.bondWith(factory.create(ElementType.H), c2);
        ethanol.bondWith(factory.create(ElementType.H), o);

        // Sorting removes dependence on graph vertex order, so the atoms print as C C H H H H H H
        // O.
        System.out.printf("ethanol: mass %.2f, atoms %s%n", ethanol.getMass(),
                ethanol.getAtoms().map(AtomLike::getSymbol).sorted().collect(Collectors.joining(" ")));

        ElementDescriptor cl = factory.getPeriodicTable().getDescriptor(ElementType.Cl);
        System.out.printf("Cl: group %s, period %s, block %s, %s%n", cl.getGroup(), cl.getPeriod(),
                cl.getBlock(), cl.getCategory());
    }
}
