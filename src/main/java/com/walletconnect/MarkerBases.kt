package com.walletconnect

// Supertypes of first-commit marker types that no file holds (ViewModelMarker, StableMarker, SessionMarker,
// TrackableSource, SentinelValue, NoOpHandler). No caller uses a member through them, so they declare none.

/** What ViewModelMarker and StableMarker narrow. */
interface StableInterface

/** What SessionMarker narrows. */
interface ParentMarker

/** What TrackableSource narrows. */
interface SourceBase

/** What SentinelValue, a marker whose instances all equal one another, is. */
interface SpecialValue

/** What NoOpHandler's shared instance is. */
interface HandlerContract
