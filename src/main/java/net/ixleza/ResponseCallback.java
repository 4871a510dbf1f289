package net.ixleza;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import td.lanretec.jampharma.data.api.ApiService;

import kotlin.KotlinNullPointerException;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Invocation;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public class ResponseCallback implements Callback, OnCompleteListener {

	/**
	 * kind picks how c hands on a response: 1 and 2 unwrap the body, and any other value passes
	 * the whole response.
	 */
	public ResponseCallback(CancellableContinuation continuation, int kind) {
		this.kind = kind;
		this.continuation = continuation;
 	}

 /**
   * Resumes the continuation with the failure.
   */
 @Override
 public void onFailure(Call call, Throwable throwable) {
 	Object failure = ResultKt.createFailure(throwable);
 	continuation.resumeWith(failure);
 }

 /**
   * Resumes the continuation with the response body on success and with a failure otherwise.
   */
  @Override
  public void onResponse(Call call, Response response) {
    switch(kind) {
      // The body is required to be non-null
      case 1:
        Intrinsics.checkNotNullParameter(call, "call");
        if(response.isSuccessful()) {
          CancellableContinuation h = continuation;
          Object body = response.body();
          // A null body under kind 1 becomes a failure that names the service method, taken from
          // the invocation stored in the request.
          if(body == null) {
            okhttp3.Request request = call.request();
            Object t = request.tag(Invocation.class);
            Intrinsics.checkNotNull(t);
            Invocation invocation = (Invocation) t;
            h.resumeWith(ResultKt.createFailure(new KotlinNullPointerException("Response from " + ApiService.class.getName() + "." + invocation.method().getName() + " was null but response body type was declared as non-null")));
            return;
          }
          h.resumeWith(body);
        } else {
          continuation.resumeWith(ResultKt.createFailure(new HttpException(response)));
        }
        return;
      // The body may be null
      case 2:
        Intrinsics.checkNotNullParameter(call, "call");
        if(response.isSuccessful()) {
          continuation.resumeWith(response.body());
        } else {
          continuation.resumeWith(ResultKt.createFailure(new HttpException(response)));
        }
        return;
      // The whole response is passed on
      default:
        Intrinsics.checkNotNullParameter(call, "call");
        // Unlike kinds 1 and 2, an unsuccessful response is passed on as is, not turned into a
        // failure.
        continuation.resumeWith(response);
        return;     
    }
  }

 /**
   * Resumes the continuation with the task's result or exception,
   * or cancels it if the task was cancelled.
   */
 @Override
 public void onComplete(Task task) {
 	Exception exception = task.getException();
 	if(exception == null)
 	{
 		if(task.isCanceled())
 		{
 			continuation.cancel(null);
 		}
 		else
 		{
 			Object taskResult = task.getResult();
 			continuation.resumeWith(taskResult);
 		}
 	}
 	else
 	{
 		Object failureResult = ResultKt.createFailure(exception);
 		continuation.resumeWith(failureResult);

 	}
 }
 public final int kind;
 public final CancellableContinuation continuation;
}
