/*
 * Lets a Kotlin block set the jobType and lastRunNs fields of SetRefeshJobRequest, with each
 * property reading and writing straight through to one shared protobuf builder.
 */
package org.dalvetec.proto.keystore.api.v1

object SetRefeshJobRequestKt {

    class Dsl private constructor(
        private val _builder: Keystore.SetRefeshJobRequest.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Keystore.SetRefeshJobRequest.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Keystore.SetRefeshJobRequest = _builder.build()

        /**
         * the job type
         */
        var jobType: org.dalvetec.proto.keystore.api.v1.Keystore.JobType
            @JvmName("getJobType")
            get() = _builder.getJobType()
            @JvmName("setJobType")
            set(value) {
                _builder.setJobType(value)
            }
        /**
         * clears the value of the 'jobType' field
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearJobType")
        fun clearJobType() {
            // Resets jobType to its enum default rather than to null.
            _builder.clearJobType()
        }

        /**
         * No has check is offered for this field, so after clearLastRunNs the getter returns 0. A
         * read cannot tell a cleared value from an explicit 0.
         */
        var lastRunNs: kotlin.Long
            @JvmName("getLastRunNs")
            get() = _builder.getLastRunNs()
            @JvmName("setLastRunNs")
            set(value) {
                _builder.setLastRunNs(value)
            }
        /**
         * clears the value of the 'last_run_ns' field
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearLastRunNs")
        fun clearLastRunNs() {
            _builder.clearLastRunNs()
        }
    }
}
