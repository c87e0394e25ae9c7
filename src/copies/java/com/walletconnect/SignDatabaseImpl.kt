/*
 * Implements SignDatabase on top of c4c and a driver. It exposes one query object each for
 * namespaces, optional namespaces, proposals, proposal namespaces, sessions and temporary
 * namespaces.
 */
package com.walletconnect

import com.walletconnect.sign.SignDatabase
import com.walletconnect.sign.storage.data.dao.namespace.NamespaceDaoQueries
import com.walletconnect.sign.storage.data.dao.optionalnamespaces.OptionalNamespaceDaoQueries
import com.walletconnect.sign.storage.data.dao.proposal.ProposalDaoQueries
import com.walletconnect.sign.storage.data.dao.proposalnamespace.ProposalNamespaceDaoQueries
import com.walletconnect.sign.storage.data.dao.session.SessionDaoQueries
import com.walletconnect.sign.storage.data.dao.temp.TempNamespaceDaoQueries

class SignDatabaseImpl(
    driver: mfb,
    val namespaceDaoAdapter: du7,
    val optionalNamespaceDaoAdapter: xa8,
    val proposalDaoAdapter: y21,
    val proposalNamespaceDaoAdapter: xa8,
    val sessionDaoAdapter: wi7,
    val tempNamespaceDaoAdapter: du7,
) : c4c(driver), SignDatabase {

    /**
     * Each query object receives this instance and the shared driver; all six are created once,
     * when the database is constructed.
     */
    override val namespaceDaoQueries: NamespaceDaoQueries = iu7(this, driver)

    override val optionalNamespaceDaoQueries: OptionalNamespaceDaoQueries = ab8(this, driver)

    override val proposalDaoQueries: ProposalDaoQueries = o79(this, driver)

    override val proposalNamespaceDaoQueries: ProposalNamespaceDaoQueries = q79(this, driver)

    override val sessionDaoQueries: SessionDaoQueries = kta(this, driver)

    override val tempNamespaceDaoQueries: TempNamespaceDaoQueries = evb(this, driver)
}
