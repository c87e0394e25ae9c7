/*
 * Holds one module's dependency registrations: mapped factories keyed by type, qualifier and scope
 * qualifier, plus set factories, scopes and included modules. Identity rests on a random ID made
 * per instance, so two distinct instances never compare equal, whatever they contain.
 */
package com.walletconnect

import java.util.UUID

class DiModule(val allowOverride: Boolean) {
    val instanceId: String = UUID.randomUUID().toString()
    val setFactories: HashSet<SetFactory> = HashSet()
    val mappedFactories: HashMap<String, FactoryDefinition> = HashMap()
    val scopes: HashSet<Any?> = HashSet()
    val includedModules: ArrayList<DiModule> = ArrayList()

    fun include(vararg module: DiModule) {
        includedModules.addAll(module)
    }

    fun registerMappedFactory(instanceFactory: FactoryDefinition) {
        val definition = instanceFactory.definition
        val mapping = MappingUtils.mappingKey(definition.type, definition.qualifier, definition.scopeQualifier)
        // A second factory with the same key replaces the first here.
        mappedFactories[mapping] = instanceFactory
    }

    fun registerSetFactory(instanceFactory: SetFactory) {
        setFactories.add(instanceFactory)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || DiModule::class.java != other.javaClass) return false
        val otherModule = other as DiModule
        return instanceId == otherModule.instanceId
    }

    override fun hashCode(): Int {
        return instanceId.hashCode()
    }
}
