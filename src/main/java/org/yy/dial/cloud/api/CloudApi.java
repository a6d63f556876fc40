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

import unnamed.dc1;
import unnamed.dd1;
import unnamed.kd1;
import unnamed.pd1;
import unnamed.ud1;
import unnamed.zc1;

/** 云协同服务 */
public interface CloudApi {

	/** 获取云协同信息 */
	@dd1("cloud/info")
	ud1<BaseResponse<Cloud>> get();

	/** 申请加入一个团队 */
	@kd1("team/join")
	ud1<BaseResponse> join(@zc1 ID id);

	/** 分页下载指定任务的联系人 */
	@kd1("task/download")
	dc1<BaseResponse<List<Contact>>> downloadTask(@zc1 DownloadBody body);

	/** 分页获取云端任务列表 */
	@dd1("cloud/tasks")
	ud1<BaseResponse<List<Collection>>> tasks(@pd1("page") int page);

	/** 上传本设备的任务到云 */
	@kd1("cloud/upload/task")
	dc1<BaseResponse<UploadResult<Collection>>> uploadTask(@zc1 ListBody<Collection> listBody);

	/** 上传本设备的日报到云 */
	@kd1("cloud/upload/report")
	dc1<BaseResponse<UploadResult<DailyReport>>> uploadReport(@zc1 ListBody<DailyReport> listBody);
}
