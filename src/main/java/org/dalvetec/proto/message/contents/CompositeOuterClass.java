package org.dalvetec.proto.message.contents;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class CompositeOuterClass {
  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {}

  private CompositeOuterClass() {
  }

  public interface CompositeOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    Composite.Part getParts(int i);
    
    int getPartsCount();
    
    List<Composite.Part> getPartsList();

    @Override
    boolean isInitialized();
  }

  public static final class Composite extends GeneratedMessageLite<Composite, Composite.Builder> implements CompositeOrBuilder {
    public static final int PARTS_FIELD_NUMBER = 1;

    private Composite() {
    }
    
    public interface PartOrBuilder extends MessageLiteOrBuilder {
      @Override
      MessageLite getDefaultInstanceForType();

      Composite.Part.ElementCase getElementCase();
      
      Content.EncodedContent getPart();
      
      boolean hasPart();
      
      Composite getComposite();
      
      boolean hasComposite();

      @Override
      boolean isInitialized();
    }

    public static final class Part extends GeneratedMessageLite<Part, Part.Builder> implements PartOrBuilder {
      private Object element_;
      private int elementCase_ = 0;
      public static final int PART_FIELD_NUMBER = 1;
      public static final int COMPOSITE_FIELD_NUMBER = 2;
      
      public enum ElementCase {
        PART(1), 
        COMPOSITE(2), 
        ELEMENT_NOT_SET(0);
        private final int value;
        ElementCase(int value) { this.value = value; }
        
        @Deprecated
        public static ElementCase valueOf(int value) { return forNumber(value); }
        
        public static ElementCase forNumber(int value) {
          switch (value) {
            case 1: return PART;
            case 2: return COMPOSITE;
            case 0: return ELEMENT_NOT_SET;
            default: return null;
          }
        }
        
        public int getNumber() {
          return this.value;
        }
      };

      public ElementCase getElementCase() {
        return ElementCase.forNumber(elementCase_);
      }

      public boolean hasPart() {
        return elementCase_ == 1;
      }
      
      public Content.EncodedContent getPart() {
        if (elementCase_ == 1) {
          return (Content.EncodedContent) element_;
        }
        return Content.EncodedContent.getDefaultInstance();
      }

      private void setPart(Content.EncodedContent value) {
        value.getClass();
        element_ = value;
        elementCase_ = 1;
      }

      private void mergePart(Content.EncodedContent value) {
        value.getClass();
        if (elementCase_ == 1
            && element_ != Content.EncodedContent.getDefaultInstance()) {
          element_ = Content.EncodedContent.newBuilder((Content.EncodedContent) element_)
              .mergeFrom(value).buildPartial();
        } else {
          element_ = value;
        }
        elementCase_ = 1;
      }

      private void clearPart() {
        if (elementCase_ == 1) {
          elementCase_ = 0;
          element_ = null;
        }
      }

      public boolean hasComposite() {
        return elementCase_ == 2;
      }
      
      public Composite getComposite() {
        if (elementCase_ == 2) {
          return (Composite) element_;
        }
        return Composite.getDefaultInstance();
      }

      private void setComposite(Composite value) {
        value.getClass();
        element_ = value;
        elementCase_ = 2;
      }

      private void mergeComposite(Composite value) {
        value.getClass();
        if (elementCase_ == 2
            && element_ != Composite.getDefaultInstance()) {
          element_ = Composite.newBuilder((Composite) element_)
              .mergeFrom(value).buildPartial();
        } else {
          element_ = value;
        }
        elementCase_ = 2;
      }

      private void clearComposite() {
        if (elementCase_ == 2) {
          elementCase_ = 0;
          element_ = null;
        }
      }

      private void clearElement() {
        elementCase_ = 0;
        element_ = null;
      }

      public static Composite.Part parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Composite.Part) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Composite.Part parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Composite.Part) GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Composite.Part parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Composite.Part) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Composite.Part parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Composite.Part) GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Composite.Part parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Composite.Part) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Composite.Part parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Composite.Part) GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Composite.Part parseFrom(InputStream input) throws IOException {
        return (Composite.Part) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Composite.Part parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Composite.Part) GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Composite.Part parseDelimitedFrom(InputStream input)
          throws IOException {
        return (Composite.Part) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Composite.Part parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Composite.Part) GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Composite.Part parseFrom(CodedInputStream input) throws IOException {
        return (Composite.Part) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Composite.Part parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Composite.Part) GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Composite.Part prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<Part, Part.Builder> implements
          PartOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
        

        public Composite.Part.ElementCase getElementCase() {
          return ((Part) instance).getElementCase();
        }

        public Builder clearElement() {
          copyOnWrite();
          ((Part) instance).clearElement();
          return this;
        }


        public boolean hasPart() {
          return ((Part) instance).hasPart();
        }
        public Content.EncodedContent getPart() {
          return ((Part) instance).getPart();
        }
        public Builder setPart(Content.EncodedContent value) {
          copyOnWrite();
          ((Part) instance).setPart(value);
          return this;
          }
        public Builder setPart(
            Content.EncodedContent.Builder builderForValue) {
          copyOnWrite();
          ((Part) instance).setPart((Content.EncodedContent) builderForValue.build());
          return this;
        }
        public Builder mergePart(Content.EncodedContent value) {
          copyOnWrite();
          ((Part) instance).mergePart(value);
          return this;
        }
        public Builder clearPart() {
          copyOnWrite();
          ((Part) instance).clearPart();
          return this;
        }

        public boolean hasComposite() {
          return ((Part) instance).hasComposite();
        }
        public Composite getComposite() {
          return ((Part) instance).getComposite();
        }
        public Builder setComposite(Composite value) {
          copyOnWrite();
          ((Part) instance).setComposite(value);
          return this;
          }
        public Builder setComposite(
            Composite.Builder builderForValue) {
          copyOnWrite();
          ((Part) instance).setComposite((Composite) builderForValue.build());
          return this;
        }
        public Builder mergeComposite(Composite value) {
          copyOnWrite();
          ((Part) instance).mergeComposite(value);
          return this;
        }
        public Builder clearComposite() {
          copyOnWrite();
          ((Part) instance).clearComposite();
          return this;
        }

      }

      @Override
      @SuppressWarnings("unchecked")
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Composite.Part();
          }
          case NEW_BUILDER: {
            return new Composite.Part.Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "element_",
                "elementCase_",
                Content.EncodedContent.class,
                Composite.class,
              };
              String info =
                  "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<" +
                  "\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser parser = PARSER;
            if (parser == null) {
              synchronized (Composite.Part.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
        }
        throw new UnsupportedOperationException();
      }


      private static final Composite.Part DEFAULT_INSTANCE;
      static {
        Part defaultInstance = new Part();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          Part.class, defaultInstance);
      }

      public static Composite.Part getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser PARSER;

    }
    
    public static final class Builder extends
        GeneratedMessageLite.Builder<Composite, Composite.Builder> implements
        CompositeOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      

      public List<Composite.Part> getPartsList() {
        return Collections.unmodifiableList(
            ((Composite) instance).getPartsList());
      }
      public int getPartsCount() {
        return ((Composite) instance).getPartsCount();
      }
      public Composite.Part getParts(int index) {
        return ((Composite) instance).getParts(index);
      }
      public Builder setParts(
          int index, Composite.Part value) {
        copyOnWrite();
        ((Composite) instance).setParts(index, value);
        return this;
      }
      public Builder setParts(
          int index, Composite.Part.Builder builderForValue) {
        copyOnWrite();
        ((Composite) instance).setParts(index,
            (Composite.Part) builderForValue.build());
        return this;
      }
      public Builder addParts(Composite.Part value) {
        copyOnWrite();
        ((Composite) instance).addParts(value);
        return this;
      }
      public Builder addParts(
          int index, Composite.Part value) {
        copyOnWrite();
        ((Composite) instance).addParts(index, value);
        return this;
      }
      public Builder addParts(
          Composite.Part.Builder builderForValue) {
        copyOnWrite();
        ((Composite) instance).addParts(
            (Composite.Part) builderForValue.build());
        return this;
      }
      public Builder addParts(
          int index, Composite.Part.Builder builderForValue) {
        copyOnWrite();
        ((Composite) instance).addParts(index,
            (Composite.Part) builderForValue.build());
        return this;
      }
      public Builder addAllParts(
          Iterable<? extends Composite.Part> values) {
        copyOnWrite();
        ((Composite) instance).addAllParts(values);
        return this;
      }
      public Builder clearParts() {
        copyOnWrite();
        ((Composite) instance).clearParts();
        return this;
      }
      public Builder removeParts(int index) {
        copyOnWrite();
        ((Composite) instance).removeParts(index);
        return this;
      }

    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Composite();
        }
        case NEW_BUILDER: {
          return new Composite.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "parts_",
              Composite.Part.class,
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (Composite.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private Internal.ProtobufList parts_ = emptyProtobufList();
    public List<Composite.Part> getPartsList() {
      return parts_;
    }
    public List<? extends Composite.PartOrBuilder> getPartsOrBuilderList() {
      return parts_;
    }
    public int getPartsCount() {
      return parts_.size();
    }
    public Composite.Part getParts(int index) {
      return (Composite.Part) parts_.get(index);
    }

    public Composite.PartOrBuilder getPartsOrBuilder(
        int index) {
      return (Composite.PartOrBuilder) parts_.get(index);
    }
    // Copy-on-write: a shared immutable list is replaced by a mutable copy before the first change
    private void ensurePartsIsMutable() {
      Internal.ProtobufList tmp = parts_;
      if (!tmp.isModifiable()) {
        parts_ =
            mutableCopy(tmp);
      }
    }

    private void setParts(
        int index, Composite.Part value) {
      value.getClass();
      ensurePartsIsMutable();
      parts_.set(index, value);
    }
    private void addParts(Composite.Part value) {
      value.getClass();
      ensurePartsIsMutable();
      parts_.add(value);
    }
    private void addParts(
        int index, Composite.Part value) {
      value.getClass();
      ensurePartsIsMutable();
      parts_.add(index, value);
    }
    private void addAllParts(
        Iterable<? extends Composite.Part> values) {
      ensurePartsIsMutable();
      AbstractMessageLite.addAll(values,
          parts_);
    }
    private void clearParts() {
      parts_ = emptyProtobufList();
    }
    private void removeParts(int index) {
      ensurePartsIsMutable();
      parts_.remove(index);
    }

    public static Composite parseFrom(
        ByteBuffer data) throws InvalidProtocolBufferException {
      return (Composite) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Composite parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (Composite) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Composite parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return (Composite) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Composite parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Composite) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Composite parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (Composite) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Composite parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (Composite) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Composite parseFrom(InputStream input)
        throws IOException {
      return (Composite) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Composite parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (Composite) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Composite parseDelimitedFrom(InputStream input)
        throws IOException {
      return (Composite) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Composite parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (Composite) GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Composite parseFrom(CodedInputStream input)
        throws IOException {
      return (Composite) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Composite parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (Composite) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Composite prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final Composite DEFAULT_INSTANCE;
    static {
      Composite defaultInstance = new Composite();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Composite.class, defaultInstance);
    }

    public static Composite getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
