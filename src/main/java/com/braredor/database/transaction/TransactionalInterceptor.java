/*
 * Wraps each intercepted method in a transaction opened at its annotation's isolation level,
 * committing only when the method returns without throwing.
 */
package com.braredor.database.transaction;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

@Singleton
public class TransactionalInterceptor implements MethodInterceptor
{
	@Inject private TransactionManager transactionManager;
	
	@Override
	public Object invoke(MethodInvocation invocation) throws Throwable
	{
		Transactional transactional = invocation.getMethod().getAnnotation(Transactional.class);
		
		// Holds the failure from proceed or commit, so the outer catch can tell it apart from one
		// raised while beginning or closing the transaction.
		Throwable e = null;
		
		try (CloseableTransaction transaction = transactionManager.beginTransaction(transactional.value()))
		{
			Object result;
			
			try
			{
				result = invocation.proceed();
				
				transaction.commit();
			}
			catch (Throwable e2)
			{
				e = e2;
				
				throw e;
			}
			
			return result;
		}
		catch (Throwable e2)
		{
			if (e == null)
			{
				e = e2;
			}
			else if (e != e2)
			{
				e.addSuppressed(e2);
			}
			
			throw e;
		}
	}
}
