package org.yy.dial.cloud.api;

import java.util.List;

import org.yy.dial.base.api.BaseResponse;
import org.yy.dial.base.api.bean.ID;
import org.yy.dial.bean.Collection;
import org.yy.dial.bean.Contact;
import org.yy.dial.bean.DailyReport;
import org.yy.dial.cloud.api.bean.Cloud;
import org.yy.dial.cloud.api.bean.DownloadBody;
import org.yy.dial.cloud.api.bean.ListBody;
import org.yy.dial.cloud.api.bean.UploadResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;
import retrofit2.http.Body;

/** 云协同服务 */
public interface CloudApi {

	/** 获取云协同信息 */
	@GET("cloud/info")
	Observable<BaseResponse<Cloud>> get();

	/** 申请加入一个团队 */
	@POST("team/join")
	Observable<BaseResponse> join(@Body ID id);

	/** 分页下载指定任务的联系人 */
	@POST("task/download")
	Call<BaseResponse<List<Contact>>> downloadTask(@Body DownloadBody body);

	/** 分页获取云端任务列表 */
	@GET("cloud/tasks")
	Observable<BaseResponse<List<Collection>>> tasks(@Query("page") int page);

	/** 上传本设备的任务到云 */
	@POST("cloud/upload/task")
	Call<BaseResponse<UploadResult<Collection>>> uploadTask(@Body ListBody<Collection> listBody);

	/** 上传本设备的日报到云 */
	@POST("cloud/upload/report")
	Call<BaseResponse<UploadResult<DailyReport>>> uploadReport(@Body ListBody<DailyReport> listBody);
}
