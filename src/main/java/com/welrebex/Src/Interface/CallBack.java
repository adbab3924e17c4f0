/*
 * Hands a result from a view back to its host, as TipsView does with the button that was chosen.
 */
package com.welrebex.Src.Interface;

public interface CallBack<T>
{
	void accept(T t);
}
