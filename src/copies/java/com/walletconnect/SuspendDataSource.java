/*
 * Loader contract with two calls, one for a page and one for a refresh, each taking a request, a
 * MessageTypeA and a continuation wrapper.
 */
package com.walletconnect;

public interface SuspendDataSource extends AnnotationLoader {
    Object fetchPage(PagingSourceRequest pagingSourceRequest, MessageTypeA messageTypeA, ContinuationWrapper continuationWrapper);

    Object fetchRefresh(PagingSourceRequest pagingSourceRequest, MessageTypeA messageTypeA, ContinuationWrapper continuationWrapper);
}
