/*
 * Converts session, proposal, verify and error data between the sign client's clientsync and
 * internal model classes and the ou3, uu3, su3, pu3, gv3 and dp8 classes. Namespaces and proposals
 * are also converted back the other way. Each converter is a stateless top-level function. Session
 * and proposal converters delegate their namespace maps to e, f and g. The reverse maps h, i and j
 * rebuild NamespaceVO values, while m and o move between v79 and the request classes.
 */
@file:JvmName("sv3")

package com.walletconnect

import com.walletconnect.android.internal.common.model.AppMetaData
import com.walletconnect.android.internal.common.model.Expiry
import com.walletconnect.android.internal.common.model.Redirect
import com.walletconnect.android.internal.common.model.RelayProtocolOptions
import com.walletconnect.android.internal.common.model.SessionProposer
import com.walletconnect.android.internal.common.model.WCRequest
import com.walletconnect.android.verify.data.model.VerifyContext
import com.walletconnect.sign.common.model.vo.clientsync.common.NamespaceVO
import com.walletconnect.sign.common.model.vo.clientsync.session.params.SignParams
import java.net.URI

/**
 * Required namespaces n go through f and session namespaces m through g; optional namespaces o are
 * converted by e only when present, otherwise null is passed.
 */
fun a(session: bua): ou3 {
    return ou3(
        session.d,
        session.e,
        session.r,
        f(session.n),
        session.o?.let { optional -> e(optional) },
        g(session.m),
        session.l
    )
}

fun b(proposal: v79): uu3 {
    val pairingTopic = proposal.b.a
    val name = proposal.c
    val description = proposal.d
    val url = proposal.e
    val icons = ArrayList<URI>()
    // An icon string that URI rejects, for example one containing a space, throws inside the try
    // and is dropped, so icons can be shorter than proposal.f.
    for (icon in proposal.f) {
        // Icons that are not valid URIs are skipped
        var uri: URI? = null
        try {
            uri = URI(icon)
        } catch (ignored: Exception) {
        }
        if (uri != null) {
            icons.add(uri)
        }
    }
    val redirect = proposal.g
    val relayData = proposal.m
    val relayProtocol = proposal.l
    val requiredNamespaces = f(proposal.h)
    val optionalNamespaces = e(proposal.i)
    val publicKey = proposal.k
    val properties = proposal.j
    return uu3(
        pairingTopic, name, description, url, icons, redirect,
        requiredNamespaces, optionalNamespaces, properties, publicKey, relayProtocol, relayData
    )
}

fun c(context: VerifyContext): gv3 {
    return gv3(context.id, context.origin, context.validation, context.verifyUrl, context.isScam)
}

/**
 * Same mapping as a, except the expiry comes from the caller and the last argument is session.j
 * rather than session.l.
 */
fun d(session: bua, expiryVO: Expiry): su3 {
    return su3(
        session.d,
        expiryVO,
        session.r,
        f(session.n),
        session.o?.let { optional -> e(optional) },
        g(session.m),
        session.j
    )
}

/**
 * Every value must be a NamespaceVO.Proposal or the cast throws ClassCastException; keys keep the
 * source map's iteration order. f has the same body.
 */
fun <K> e(map: Map<K, *>): LinkedHashMap<K, ku3> {
    val result = LinkedHashMap<K, ku3>(na7.a(map.size))
    for ((key, value) in map) {
        val namespace = value as NamespaceVO.Proposal
        result[key] = ku3(namespace.b, namespace.a, namespace.c)
    }
    return result
}

fun <K> f(map: Map<K, *>): LinkedHashMap<K, ku3> {
    val result = LinkedHashMap<K, ku3>(na7.a(map.size))
    for ((key, value) in map) {
        val namespace = value as NamespaceVO.Proposal
        result[key] = ku3(namespace.b, namespace.a, namespace.c)
    }
    return result
}

/**
 * Values must be NamespaceVO.Session; its fields a to d go to lu3 positionally.
 */
fun <K> g(map: Map<K, *>): LinkedHashMap<K, lu3> {
    val result = LinkedHashMap<K, lu3>(na7.a(map.size))
    for ((key, value) in map) {
        val namespace = value as NamespaceVO.Session
        result[key] = lu3(namespace.a, namespace.b, namespace.c, namespace.d)
    }
    return result
}

/**
 * Builds NamespaceVO.Session from lu3 fields e, f, g and h; a value that is not lu3 throws
 * ClassCastException.
 */
fun <K> h(map: Map<K, *>): LinkedHashMap<K, NamespaceVO.Session> {
    val result = LinkedHashMap<K, NamespaceVO.Session>(na7.a(map.size))
    for ((key, value) in map) {
        val namespace = value as lu3
        result[key] = NamespaceVO.Session(namespace.e, namespace.f, namespace.g, namespace.h)
    }
    return result
}

/**
 * Passes ku3's f before e, and j repeats this body exactly.
 */
fun <K> i(map: Map<K, *>): LinkedHashMap<K, NamespaceVO.Proposal> {
    val result = LinkedHashMap<K, NamespaceVO.Proposal>(na7.a(map.size))
    for ((key, value) in map) {
        val namespace = value as ku3
        result[key] = NamespaceVO.Proposal(namespace.f, namespace.e, namespace.g)
    }
    return result
}

fun <K> j(map: Map<K, *>): LinkedHashMap<K, NamespaceVO.Proposal> {
    val result = LinkedHashMap<K, NamespaceVO.Proposal>(na7.a(map.size))
    for ((key, value) in map) {
        val namespace = value as ku3
        result[key] = NamespaceVO.Proposal(namespace.f, namespace.e, namespace.g)
    }
    return result
}

/**
 * Each listed zw4 subtype maps to one dp8 subtype carrying d, which must be a String; any other
 * subtype throws sz7.
 */
fun k(source: zw4): dp8 {
    val message = source.d
    return when (source) {
        is amc -> yo8(message as String)
        is zlc -> xo8(message as String)
        is tlc -> gp8(message as String)
        is ulc -> hp8(message as String)
        is wlc -> ip8(message as String)
        is xlc -> kp8(message as String)
        is ylc -> lp8(message as String)
        is bmc -> zo8(message as String)
        is dmc -> bp8(message as String)
        is emc -> cp8(message as String)
        is cmc -> ap8(message as String)
        is vlc -> wo8(message as String)
        is slc -> vo8(message as String)
        else -> throw sz7()
    }
}

fun l(session: bua): pu3 {
    val topic = session.d.a
    val accounts = ArrayList<String>()
    val namespaces = session.m
    // Every session namespace's b is handed to v82.p with the shared accounts list, in map
    // iteration order, before the namespaces themselves are mapped by g.
    for (entry in namespaces.entries) {
        v82.p((entry.value as NamespaceVO.Session).b, accounts)
    }
    val sessionNamespaces = g(namespaces)
    return pu3(topic, session.l, accounts, sessionNamespaces)
}

fun m(proposal: v79): WCRequest {
    val topic = proposal.b
    val id = proposal.a
    val relayProtocol = proposal.l
    val relayData = proposal.m
    val relays = p82.b(RelayProtocolOptions(relayProtocol, relayData))
    val name = proposal.c
    val description = proposal.d
    val url = proposal.e
    val icons = proposal.f
    // AppMetaData is built positionally with description, url, icons, then name.
    val metaData = AppMetaData(description, url, icons, name)
    val publicKey = proposal.k
    val proposer = SessionProposer(publicKey, metaData)
    val requiredNamespaces = proposal.h
    val optionalNamespaces = proposal.i
    val properties = proposal.j
    val params = SignParams.SessionProposeParams(requiredNamespaces, optionalNamespaces, relays, proposer, properties)
    // The method string marks this request as a session proposal; id and topic come unchanged from
    // the proposal.
    return WCRequest(topic, id, "wc_sessionPropose", params)
}

fun n(response: tp8, data: AppMetaData): yu3 {
    val topic = response.b.a
    val proposerPublicKey = response.d
    // e must be a String or the cast throws; it becomes xu3's result together with the response id
    // and method.
    val resultValue = response.e as String
    val id = response.a
    val method = response.c
    val result = xu3(id, method, resultValue)
    val expiry = response.f
    return yu3(topic, proposerPublicKey, data, result, expiry)
}

fun o(params: SignParams.SessionProposeParams, topic: x2c, requestId: Long): v79 {
    val name = params.d.metadata.name
    val proposer = params.d
    val description = proposer.metadata.description
    val url = proposer.metadata.url
    val icons = proposer.metadata.icons
    val redirect: Redirect? = proposer.metadata.redirect
    // Empty when the proposer has no native redirect
    val nativeLink = redirect?.`native` ?: ""
    val requiredNamespaces = params.a
    // A null optional namespace map is replaced with et3.d before building v79.
    val optionalNamespaces = params.b ?: et3.d
    val properties = params.e
    val publicKey = proposer.publicKey
    val relays = params.c
    // Protocol and data both come from the element y82.H returns, so both describe the same relay
    // entry.
    val protocol = (y82.H(relays) as RelayProtocolOptions).protocol
    val relayData = (y82.H(relays) as RelayProtocolOptions).data
    return v79(
        requestId, topic, name, description, url, icons, nativeLink,
        requiredNamespaces, optionalNamespaces, properties, publicKey, protocol, relayData
    )
}
