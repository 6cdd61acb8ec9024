/*
 * Implements a group: a set of atoms taken from a parent Molecule and held in a Structure of its
 * own, while the group itself acts as one atom-like node. The set-based constructor builds a graph
 * from the chosen atoms and copies the bonds that lie wholly inside the set. It then records each
 * bond that crosses the boundary as an Attachment and removes those crossing bonds from the parent
 * through the parent's Editor. Atom, bond, containment and listener queries are forwarded to the
 * inner structure, while expansion state is asked of the parent.
 */
package com.lordebex.chem.impl.group;

import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.Attachment;
import com.lordebex.chem.api.BondLike;
import com.lordebex.chem.api.BondType;
import com.lordebex.chem.api.Editor;
import com.lordebex.chem.api.ModelFactory;
import com.lordebex.chem.api.ModelFactoryLoader;
import com.lordebex.chem.api.Pair;
import com.lordebex.chem.api.Structure;
import com.lordebex.chem.api.event.GroupListener;
import com.lordebex.chem.api.event.StructureListener;
import com.lordebex.chem.api.group.Group;
import com.lordebex.chem.api.group.GroupCreationContext;
import com.lordebex.chem.impl.AbstractAtomLike;
import com.lordebex.chem.impl.Molecule;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;
import java.util.stream.Stream;

import org.jgrapht.Graph;
import org.jgrapht.Graphs;
import org.jgrapht.graph.SimpleGraph;

abstract class AbstractGroup extends AbstractAtomLike implements Group {

	/**
	 * Molecule the group was cut from; it supplies the ends of crossing bonds and the expansion
	 * state, and it receives the contracted event.
	 */
	private final Molecule parent;
	/**
	 * Structure holding the group's own atoms and internal bonds; GroupFactory.getMolecule reads
	 * it directly and casts it to Molecule.
	 */
	protected Structure group;
	private String name;
	/**
	 * Null means no charge, which getCharge reports as an empty OptionalInt.
	 */
	private Integer charge;
	/**
	 * Attachment points in insertion order; one inner atom may have several entries, and the
	 * single-result finders return the first match.
	 */
	private final List<Attachment> attachments = new ArrayList<>(3);

	/**
	 * Single-atom form: the inner structure holds just this atom with no bonds. Unlike the set
	 * form, it does not check that the atom belongs to parent, creates no attachments and leaves
	 * the parent's bonds alone.
	 */
	AbstractGroup(final Molecule parent, final AtomLike atom) {
		Objects.requireNonNull(parent, "parent cannot be null");
		Objects.requireNonNull(atom, "Atom cannot be null");
		this.parent = parent;
		final Graph<AtomLike, BondLike> groupGraph = new SimpleGraph<>(BondLike.class);
		groupGraph.addVertex(atom);
		final ModelFactory factory = ModelFactoryLoader.INSTANCE.getModelFactory();
		this.group = factory.createStructure(groupGraph);
	}

	AbstractGroup(final Molecule parent, final Set<AtomLike> atoms) {
		Objects.requireNonNull(parent, "parent cannot be null");
		Objects.requireNonNull(atoms, "atoms cannot be null");
		this.parent = parent;
		// Both checks run before any graph is built or any parent bond is removed, so a rejected
		// set leaves the parent unchanged.
		if (atoms.isEmpty())
			throw new IllegalArgumentException("Atoms cannot be empty");
		if (!atoms.stream().allMatch(parent::contains))
			throw new IllegalArgumentException("All atoms must be part of the parent structure");

		final Graph<AtomLike, BondLike> groupGraph = new SimpleGraph<>(BondLike.class);
		Graphs.addAllVertices(groupGraph, atoms);

		final ModelFactory factory = ModelFactoryLoader.INSTANCE.getModelFactory();
		this.group = factory.createStructure(groupGraph);

		// findBonds splits every bond touching a group atom into internal bonds (s) and crossing
		// bonds (t). Example: for atoms {C1, O1} in C0–C1–O1–H, C1–O1 is internal, while C0–C1 and
		// O1–H are crossing.
		final Pair<Set<BondLike>, Set<BondLike>> pair = findBonds(parent, atoms);
		pair.s.forEach(bond -> {
			final AtomLike source = parent.getSource(bond);
			final AtomLike target = parent.getTarget(bond);
			// Internal bonds keep the parent's source and target orientation.
			groupGraph.addEdge(source, target, bond);
		});
		// Create attachments
		final Set<BondLike> crossingBonds = pair.t;
		// Attachments are recorded before the crossing bonds are removed, because createAttachment
		// asks parent for each bond's source and target.
		crossingBonds.forEach(crossingBond->attachments.add(createAttachment(crossingBond, atoms)));

		final Editor editor = factory.getEditor(parent);
		// Removing the crossing bonds cuts the group's atoms off from the rest of the parent; from
		// then on, the attachments are the group's record of those links.
		crossingBonds.forEach(editor::removeBond);
	}

	/**
	 * Walks every bond of each group atom, so an internal bond is seen once from each end; the
	 * sets keep it only once. The far end of a bond is picked by comparing the bond's source with
	 * the atom by reference.
	 */
	private Pair<Set<BondLike>, Set<BondLike>> findBonds(final Structure parent,
														 final Set<AtomLike> groupAtoms) {
		final Set<BondLike> groupBonds = new HashSet<>();
		final Set<BondLike> crossingBonds = new HashSet<>();
		groupAtoms.forEach(atom -> {
			final Stream<BondLike> outgoing = parent.getBonds(atom);
			outgoing.forEach(bond -> {
				final AtomLike other = parent.getSource(bond) == atom ? parent.getTarget(bond) :
										   parent.getSource(bond);
				if (groupAtoms.contains(other)) groupBonds.add(bond);
				else crossingBonds.add(bond);
			});
		});
		return Pair.of(groupBonds, crossingBonds);
	}

	/**
	 * A crossing bond has exactly one end in atoms. That end becomes the inner end and the other
	 * becomes the outer end, and the bond's type is kept on the attachment.
	 */
	private Attachment createAttachment(final BondLike crossingBond, final Set<AtomLike> atoms) {
		final AtomLike source = parent.getSource(crossingBond);
		final AtomLike target = parent.getTarget(crossingBond);
		final AtomLike inner;
		final AtomLike outer;
		if (atoms.contains(source)) {
			inner = source;
			outer = target;
		} else {
			inner = target;
			outer = source;
		}
		return new DefaultAttachment(inner, outer, crossingBond.getType());
	}

	@Override
	public double getMass() {
		// Sums the masses of the group's own atoms; a nested group counts as one atom and adds its
		// own getMass.
		return getAtoms().mapToDouble(AtomLike::getMass).sum();
	}

	public String getSymbol() {
		return getName();
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * Unlike the private overload used by the constructor, this one also adds the new attachment
	 * to the list.
	 */
	public Attachment createAttachment(final AtomLike innerEnd, final AtomLike outerEnd,
									   final BondType type) {
		final DefaultAttachment attachment = new DefaultAttachment(innerEnd, outerEnd, type);
		attachments.add(attachment);
		return attachment;
	}

	@Override
	public Attachment createAttachment(final AtomLike innerEnd) {
		final DefaultAttachment attachment = new DefaultAttachment(innerEnd);
		attachments.add(attachment);
		return attachment;
	}

	public boolean removeAttachment(final AtomLike innerEnd) {
		// Removes only the first attachment whose inner end is innerEnd; it returns false when no
		// attachment matches.
		return findAttachment(innerEnd).map(attachments::remove).orElse(false);
	}

	/**
	 * Searches a copy of the list; the DefaultAttachment entries created here match the inner end
	 * by reference.
	 */
	private Optional<Attachment> findAttachment(final AtomLike atom) {
		return new ArrayList<>(attachments).
			stream().
			filter(attachment -> attachment.isAttachmentPoint(atom)).
			findFirst();
	}

	public boolean removeAttachment(final Attachment attachment) {
		return attachments.remove(attachment);
	}

	public boolean isAttachmentPoint(final AtomLike atom) {
		return findAttachment(atom).isPresent();
	}

	public List<Attachment> getAttachments(final AtomLike atom) {
		// Returns every attachment on atom in insertion order; Stream.toList makes the result
		// unmodifiable.
		return attachments.stream().
			filter(attachment -> attachment.isAttachmentPoint(atom)).
			toList();
	}

	public List<Attachment> getAttachments() {
		// Returns a copy, so callers can change it without affecting the group.
		return new ArrayList<>(attachments);
	}

	public Optional<Attachment> getAttachment(final AtomLike oneEnd, final AtomLike otherEnd) {
		// oneEnd is matched as the outer end and otherEnd as the inner end, so swapping the
		// arguments looks for a different attachment.
		return attachments.stream().filter(a -> a.isOuterEnd(oneEnd) && a.isAttachmentPoint(otherEnd)).findFirst();
	}

	public void expand() {
		if (isExpandable() && doExpand());
	}

	protected boolean doExpand() {
		return false;
	}

	protected boolean doContract() {
		return false;
	}

	public void contract() {
		// The contracted event fires only when the group is expandable, currently expanded, and
		// doContract reports a change.
		if (isExpandable() && isExpanded() && doContract())
			parent.fireGroupContracted(this);
	}

	public boolean isExpandable() {
		return false;
	}

	public boolean isExpanded() {
		// Expansion state is kept by the parent molecule, not by the group.
		return parent.isExpanded(this);
	}

	public boolean isExpanded(final Group group) {
		return parent.isExpanded(group);
	}

	public void addGroupListener(final GroupListener l) {

	}

	public void removeGroupListener(final GroupListener l) {

	}

	public BondLike bondWith(final AtomLike source, final AtomLike target) {
		// Bonds are created in the group's inner structure, not in parent.
		return group.bondWith(source, target);
	}

	public BondLike bondWith(final AtomLike source, final AtomLike target, final BondType type) {
		return group.bondWith(source, target, type);
	}

	@Override
	public Stream<AtomLike> getAtoms() {
		return group.getAtoms();
	}

	public Stream<BondLike> getBonds() {
		return group.getBonds();
	}

	@Override
	public Stream<BondLike> getBonds(final AtomLike atom) {
		return group.getBonds(atom);
	}

	public Pair<AtomLike, AtomLike> getAtoms(final BondLike bond) {
		return group.getAtoms(bond);
	}

	@Override
	public boolean contains(final AtomLike atom) {
		return group.contains(atom);
	}

	@Override
	public boolean contains(final BondLike bond) {
		return group.contains(bond);
	}

	@Override
	public boolean isBonded(final AtomLike one, final AtomLike other) {
		return group.isBonded(one, other);
	}

	@Override
	public AtomLike getSource(final BondLike bond) {
		return group.getSource(bond);
	}

	@Override
	public AtomLike getTarget(final BondLike bond) {
		return group.getTarget(bond);
	}

	public <T extends Group> T addGroup(final GroupCreationContext<T> context) {
		return group.addGroup(context);
	}

	public Stream<Group> getGroups() {
		// Nested groups are those atoms of the group that are themselves Group instances.
		return getAtoms().filter(a->a instanceof Group).map(Group.class::cast);
	}

	@Override
	public OptionalInt getCharge() {
		return charge != null ? OptionalInt.of(charge) : OptionalInt.empty();
	}

	public List<? extends Structure> getIons() {
		return group.getIons();
	}

	public void addStructureListener(final StructureListener l) {
		// Listeners are registered on the inner structure, so they see changes to the group's own
		// atoms and bonds but not to parent.
		group.addStructureListener(l);
	}

	public void removeStructureListener(final StructureListener l) {
		group.removeStructureListener(l);
	}

	@Override
	public void addPropertyChangeListener(final PropertyChangeListener l) {

	}

	@Override
	public void removePropertyChangeListener(final PropertyChangeListener l) {

	}

	@Override
	public int compareTo(final AtomLike o) {
		return 0;
	}
}
