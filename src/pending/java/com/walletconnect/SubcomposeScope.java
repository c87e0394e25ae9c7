package com.walletconnect;

import java.util.List;

public interface SubcomposeScope extends ld7 {
    List u(Object key, SuspendFunction2 content);
}
