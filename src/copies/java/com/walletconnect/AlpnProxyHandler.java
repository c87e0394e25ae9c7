/*
 * Handles the calls made through a dynamic proxy during protocol negotiation and records the
 * outcome in fields a caller can read afterwards. supports always returns true, unsupported sets a
 * flag, protocols returns the local list, a select call picks one protocol from the peer's list,
 * and a selected call stores the peer's choice. Any other method is invoked reflectively on this
 * handler itself.
 */
package com.walletconnect;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AlpnProxyHandler implements InvocationHandler {
    public boolean unsupported;
    public String selectedProtocol;
    public final List<String> protocols;

    /**
     * The list is stored as given, not copied, so protocols hands back this same instance.
     */
    public AlpnProxyHandler(ArrayList arrayList) {
        this.protocols = arrayList;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        String name = method.getName();
        Class<?> returnType = method.getReturnType();
        if (objArr == null) {
            objArr = EmptyValues.EMPTY_ARRAY;
        }
        if (name.equals("supports") && Boolean.TYPE == returnType) {
            return Boolean.TRUE;
        }
        if (name.equals("unsupported") && Void.TYPE == returnType) {
            this.unsupported = true;
            return null;
        }
        List<String> list = this.protocols;
        if (name.equals("protocols") && objArr.length == 0) {
            return list;
        }
        // Walks the offered list in its own order and returns the first entry that the local list
        // also contains. With no match, the local list's first entry is used: offered [h2, spdy]
        // against local [http/1.1] yields http/1.1.
        if ((name.equals("selectProtocol") || name.equals("select")) && String.class == returnType && objArr.length == 1) {
            Object obj2 = objArr[0];
            if (obj2 instanceof List) {
                List list2 = (List) obj2;
                int size = list2.size();
                for (int i = 0; i < size; i++) {
                    if (list.contains(list2.get(i))) {
                        this.selectedProtocol = (String) list2.get(i);
                        return (String) this.selectedProtocol;
                    }
                }
                this.selectedProtocol = (String) list.get(0);
                return (String) this.selectedProtocol;
            }
        }
        if ((name.equals("protocolSelected") || name.equals("selected")) && objArr.length == 1) {
            this.selectedProtocol = (String) objArr[0];
            return null;
        }
        return method.invoke(this, objArr);
    }
}
