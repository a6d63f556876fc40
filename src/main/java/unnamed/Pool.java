package unnamed;

/**
 * 描述:
 * 对象池实现接口
 */
public interface Pool<T> 
{
    /**
     * 获取T类实例
     */
    T acquire();

    /**
     * 释放对象
     */
    boolean release(T instance);
    
}
