/*
 * Provides a transport from a factory, with the int type fixed at construction choosing the
 * payload encoding and transformer. get asks the factory again on each call, always under the same
 * transport name.
 */
package com.walletconnect;

public final class FirebaseTransportFactory implements ValueProvider {
    /**
     * Selects the case in get: 0 to 4 are explicit, and any other value, negatives included, falls
     * to the default proto case.
     */
    public final int type;
    /**
     * Declared as the interface but always assigned a TransportFactoryImpl by the constructor,
     * which is why the casts in get cannot fail.
     */
    public final TransportFactory transport;

    public FirebaseTransportFactory(TransportFactoryImpl factoryImpl, int i) {
        this.type = i;
        this.transport = factoryImpl;
    }

    @Override
    public final Object get() {
        int i = this.type;
        TransportFactory source = this.transport;
        // Cases 0, 2 and 4 use "json" and cases 1 and 3 use "proto"; for example type 3 yields a
        // proto transport with LogProtoTransformer.
        switch (i) {
            case 0:
                PayloadEncoding encoding = new PayloadEncoding("json");
                EventJsonTransformer transformer = EventJsonTransformer.INSTANCE;
                TransportFactoryImpl factory = (TransportFactoryImpl) source;
                return factory.getTransport("FIREBASE_ML_SDK", encoding, transformer);
            case 1:
                PayloadEncoding encoding2 = new PayloadEncoding("proto");
                EventProtoTransformer transformer2 = EventProtoTransformer.INSTANCE;
                TransportFactoryImpl factory2 = (TransportFactoryImpl) source;
                return factory2.getTransport("FIREBASE_ML_SDK", encoding2, transformer2);
            case 2:
                PayloadEncoding encoding3 = new PayloadEncoding("json");
                LogJsonTransformer transformer3 = LogJsonTransformer.INSTANCE;
                TransportFactoryImpl factory3 = (TransportFactoryImpl) source;
                return factory3.getTransport("FIREBASE_ML_SDK", encoding3, transformer3);
            case 3:
                PayloadEncoding encoding4 = new PayloadEncoding("proto");
                LogProtoTransformer transformer4 = LogProtoTransformer.INSTANCE;
                TransportFactoryImpl factory4 = (TransportFactoryImpl) source;
                return factory4.getTransport("FIREBASE_ML_SDK", encoding4, transformer4);
            case 4:
                PayloadEncoding encoding5 = new PayloadEncoding("json");
                RecordJsonTransformer transformer5 = RecordJsonTransformer.INSTANCE;
                TransportFactoryImpl factory5 = (TransportFactoryImpl) source;
                return factory5.getTransport("FIREBASE_ML_SDK", encoding5, transformer5);
            // Reached for 5 or any other unlisted type, pairing "proto" with
            // ServiceHelper.PROTO_TRANSFORMER.
            default:
                PayloadEncoding encoding6 = new PayloadEncoding("proto");
                ServiceHelper serviceHelper = ServiceHelper.PROTO_TRANSFORMER;
                TransportFactoryImpl factory6 = (TransportFactoryImpl) source;
                return factory6.getTransport("FIREBASE_ML_SDK", encoding6, serviceHelper);
        }
    }
}
