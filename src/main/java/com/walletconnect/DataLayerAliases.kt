package com.walletconnect

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.google.gson.annotations.SerializedName as GsonSerializedName

// The data layer's short names for Gson and Room classes, joined to the served libraries.

typealias rra = GsonSerializedName
typealias SerializedName = GsonSerializedName
typealias JsonKey = GsonSerializedName
typealias JsonName = GsonSerializedName
typealias Gson = com.google.gson.Gson
typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>

typealias RoomDatabase = androidx.room.RoomDatabase
typealias Migration = androidx.room.migration.Migration
typealias ck7 = androidx.room.migration.Migration
typealias q03 = DatabaseConfiguration
typealias g1a = RoomOpenHelper
typealias e1a = RoomOpenHelper.Delegate
typealias f1a = RoomOpenHelper.ValidationResult
typealias jsb = TableInfo.Column
typealias msb = TableInfo.Index
typealias nsb = TableInfo
typealias yw5 = InvalidationTracker
typealias hy6 = SupportSQLiteOpenHelper.Callback
typealias sa9<T> = javax.inject.Provider<T>
