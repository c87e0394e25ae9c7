/*
 * Declares a callable member descriptor that reports its kind, exposes and replaces its overridden
 * descriptors, and can be built, or copied under a new owner with a new modality, visibility and
 * kind.
 */
package com.walletconnect;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public abstract interface CallableMemberDescriptorCopy extends CallableDescriptor, MemberDescriptorWithModality
{
  public abstract CallableMemberDescriptor$Kind getKind();
  
  @Override
  public abstract Collection getOverriddenDescriptors();
  
  public abstract void setOverriddenDescriptors(Collection paramCollection);
  
  public abstract CallableMemberDescriptorCopy build();
  
  public abstract CallableMemberDescriptorCopy copy(ClassifierDescriptor newOwner, Modality modality, DescriptorVisibility visibility, CallableMemberDescriptor$Kind kind);
}
