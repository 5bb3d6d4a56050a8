/*
 * Declares the database service as an ARouter IProvider with no methods of its own.
 */
package com.melnebex.sdk.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface IDBService : IProvider
