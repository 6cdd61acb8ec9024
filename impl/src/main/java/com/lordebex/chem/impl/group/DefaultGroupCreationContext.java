/*
 * Holds the parameters for creating a group: a required inner end and group class, an optional
 * outer end, and an optional target group that must contain the outer end.
 */
package com.lordebex.chem.impl.group;

import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.BondType;
import com.lordebex.chem.api.group.Group;
import com.lordebex.chem.api.group.GroupCreationContext;

import java.util.Objects;
import java.util.Optional;

public class DefaultGroupCreationContext<T extends Group>
	implements GroupCreationContext<T> {

	private final AtomLike innerEnd;
	private AtomLike outerEnd;
	private final Class<T> groupClass;
	/**
	 * Fixed at null, so getBondType always returns null.
	 */
	private final BondType bondType = null;
	private Group targetGroup;


	public DefaultGroupCreationContext(final AtomLike innerEnd, final Class<T> groupClass) {
		Objects.requireNonNull(innerEnd);
		Objects.requireNonNull(groupClass);
		this.innerEnd = innerEnd;
		this.groupClass = groupClass;
	}

	/**
	 * outerEnd may be null, and getOuterEnd reports that case as empty.
	 */
	public DefaultGroupCreationContext(final AtomLike innerEnd, final AtomLike outerEnd,
									   final Class<T> groupClass) {
		this(innerEnd, groupClass);
		this.outerEnd = outerEnd;
	}

	@Override
	public AtomLike getInnerEnd() {
		return innerEnd;
	}

	@Override
	public Optional<AtomLike> getOuterEnd() {
		return Optional.ofNullable(outerEnd);
	}

	@Override
	public Class<T> getGroupClass() {
		return groupClass;
	}

	@Override
	public BondType getBondType() {
		return bondType;
	}

	public Optional<? extends Group> getTargetGroup() {
		return Optional.ofNullable(targetGroup);
	}

	@Override
	public <G extends Group> DefaultGroupCreationContext<T> setTargetGroup(final G targetGroup) {
		// The check runs before the assignment, so a rejected group leaves the previous target in
		// place; returning this allows calls to be chained.
		if (!targetGroup.contains(outerEnd))
			throw new IllegalArgumentException("Outer end is not part of the target group");
		this.targetGroup = targetGroup;
		return this;
	}
}
