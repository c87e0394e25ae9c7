/*
 * Member scope that contains nothing: every name set is empty, classifier and variable lookups
 * return null, and function lookup returns an empty list.
 */
package com.walletconnect

object EmptyMemberScope : DeclaredMembers {
        override fun getClassifierNames(): Set<CallableName> = emptySet()
        override fun getContributedClassifier(name: CallableName): FieldMember? = null

        override fun getContributedFunctions(name: CallableName): Collection<MethodMember> = emptyList()

        override fun getContributedVariable(name: CallableName): ComponentMember? = null

        override fun getFunctionNames(): Set<CallableName> = emptySet()
        override fun getVariableNames(): Set<CallableName> = emptySet()
    }
