/*
 * Message type with name, label, timestamp, ratio and score fields plus a repeated list of nested
 * RecordMessage items. Each scalar field has a presence bit in bitField0_: name 1, label 2,
 * timestamp 4, ratio 8, score 16. The static setters and clearers change the given instance in
 * place, and the shared default instance, registered when the class loads, supplies builders and
 * default values.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.List;

public final class RecordMessage extends com.walletconnect.GeneratedMessageBase
{
  private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
  private int bitField0_;
  /**
   * Starts as the shared ProtoDefaults.EMPTY list, which the add methods replace with a mutable
   * copy before their first write.
   */
  private SliceableList items_ = ProtoDefaults.EMPTY;
  private String label_ = "";
  private String name_ = "";
  private long timestamp_;
  private double score_;
  private float ratio_;
  
  static
  {
    GeneratedMessageBase.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
  }
  
  public static void setLabel(RecordMessage paramRecordMessage, String paramString)
  {
    // getClass throws NullPointerException on a null label before any state changes, so the
    // presence bit is never set for null.
    paramString.getClass();
    paramRecordMessage.bitField0_ |= 2;
    paramRecordMessage.label_ = paramString;
  }
  
  public static void clearLabel(RecordMessage paramRecordMessage)
  {
    // Masking with -3 clears only bit 2; the label is reset to the default instance's value.
    paramRecordMessage.bitField0_ &= -3;
    paramRecordMessage.label_ = DEFAULT_INSTANCE.label_;
  }
  
  public static void setTimestamp(RecordMessage paramRecordMessage, long paramLong)
  {
    paramRecordMessage.bitField0_ |= 4;
    paramRecordMessage.timestamp_ = paramLong;
  }
  
  public static void clearTimestamp(RecordMessage paramRecordMessage)
  {
    // Masking with -5 clears only bit 4, so hasTimestamp becomes false.
    paramRecordMessage.bitField0_ &= -5;
    paramRecordMessage.timestamp_ = 0L;
  }
  
  public static void setScore(RecordMessage paramRecordMessage, double paramDouble)
  {
    paramRecordMessage.bitField0_ |= 16;
    paramRecordMessage.score_ = paramDouble;
  }
  
  public static void clearScore(RecordMessage paramRecordMessage)
  {
    // Masking with -17 clears only bit 16, and the score returns to zero.
    paramRecordMessage.bitField0_ &= -17;
    paramRecordMessage.score_ = 0;
  }
  
  public static void addItem(RecordMessage paramRecordMessage1, RecordMessage paramRecordMessage)
  {
    SliceableList items = paramRecordMessage1.items_;
    // Shared default list is immutable; copy before the first write.
    if (!((ProtoListBase)items).isMutable) {
      paramRecordMessage1.items_ = GeneratedMessageBase.mutableCopy(items);
    }
    paramRecordMessage1.items_.add(paramRecordMessage);
  }
  
  public static void addAllItems(RecordMessage paramRecordMessage, ArrayList paramArrayList)
  {
    SliceableList items = paramRecordMessage.items_;
    if (!((ProtoListBase)items).isMutable) {
      paramRecordMessage.items_ = GeneratedMessageBase.mutableCopy(items);
    }
    MessageLiteSupport.addAll(paramArrayList, paramRecordMessage.items_);
  }
  
  public static void clearItems(RecordMessage paramRecordMessage)
  {
    // Points back to the shared immutable list, so the next add makes a fresh copy instead of
    // reusing the old items.
    paramRecordMessage.items_ = ProtoDefaults.EMPTY;
  }
  
  public static RecordMessageBuilder newBuilder()
  {
    return (RecordMessageBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static RecordMessage getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static void setName(RecordMessage paramRecordMessage, String paramString)
  {
    // A null name throws here and leaves both the name and bit 1 unchanged.
    paramString.getClass();
    paramRecordMessage.bitField0_ |= 1;
    paramRecordMessage.name_ = paramString;
  }
  
  public final boolean hasScore()
  {
    int i = this.bitField0_;
    boolean bool = true;
    if ((i & 0x10) == 0) {
      bool = false;
    }
    return bool;
  }
  
  public final boolean hasRatio()
  {
    int i = this.bitField0_;
    boolean bool = true;
    // Ratio uses bit 8, which sits between the timestamp and score bits.
    if ((i & 0x8) == 0) {
      bool = false;
    }
    return bool;
  }
  
  public final boolean hasTimestamp()
  {
    int i = this.bitField0_;
    boolean bool = true;
    if ((i & 0x4) == 0) {
      bool = false;
    }
    return bool;
  }
  
  public final boolean hasName()
  {
    int i = this.bitField0_;
    boolean bool = true;
    if ((i & 0x1) == 0) {
      bool = false;
    }
    return bool;
  }
  
  public final boolean hasLabel()
  {
    int i = this.bitField0_;
    boolean bool = true;
    if ((i & 0x2) == 0) {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public final Object dynamicMethod(int paramInt)
  {
    int i = paramInt -1;
    if (i != 0)
    {
      if (i != 2)
      {
        if (i != 3)
        {
          if (i != 4)
          {
            if (i != 5) {
              return null;
            }
            return DEFAULT_INSTANCE;
          }
          return new com.walletconnect.RecordMessageBuilder();
        }
        return new com.walletconnect.RecordMessage();
      }
      // Same selector as the other cases: paramInt 1 returns the byte 1, 3 a MessageInfo whose
      // object array ends with the RecordMessage class, 4 a new message, 5 a new builder, 6 the
      // default instance, and others null.
      return new com.walletconnect.MessageInfo(DEFAULT_INSTANCE, "", (Object[])new Object[] { "", "", "", "", "", "", "", com.walletconnect.RecordMessage.class });
    }
    return Byte.valueOf((byte) 1);
  }
  
  public final double getScore()
  {
    return this.score_;
  }
  
  public final float getRatio()
  {
    return this.ratio_;
  }
  
  public final int getItemsCount()
  {
    return this.items_.size();
  }
  
  public final long getTimestamp()
  {
    return this.timestamp_;
  }
  
  public final String getName()
  {
    return this.name_;
  }
  
  public final String getLabel()
  {
    return this.label_;
  }
  
  public final List getItemsList()
  {
    // Returns the stored list itself; an add that first replaces an immutable list is not seen by
    // a list returned earlier, while adds to an already mutable list are.
    return this.items_;
  }
}
