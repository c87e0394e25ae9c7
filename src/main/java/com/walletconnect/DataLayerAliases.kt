package com.walletconnect

import com.google.gson.annotations.SerializedName as GsonSerializedName

// The data layer's short names for Gson and Room classes, joined to the served libraries.

typealias SerializedName = GsonSerializedName
typealias JsonKey = GsonSerializedName
typealias JsonName = GsonSerializedName
typealias Gson = com.google.gson.Gson
typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>

typealias RoomDatabase = androidx.room.RoomDatabase
typealias Migration = androidx.room.migration.Migration
