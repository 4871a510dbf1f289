package net.ixleza;

import K1.c_2;
import K1.q_2;

import java.util.Map;

import api.ApiService;

import u4.O_2;
import u4.e;
import u4.h;
import u4.t_2;

import w3.g_2;

public class ResponseCallback implements h, c_2 {

	/**
	 * kind picks how c hands on a response: 1 and 2 unwrap the body, and any other value passes
	 * the whole response.
	 */
	public ResponseCallback(F3.h continuation, int kind) {
		this.kind = kind;
		this.continuation = continuation;
 	}

 /**
   * Resumes the continuation with the failure.
   */
 @Override
 public void b(e call, Throwable throwable) {
 	j3.g_2 failure = m4.e.h(throwable);
 	continuation.j(failure);
 }

 /**
   * Resumes the continuation with the response body on success and with a failure otherwise.
   */
  @Override
  public void c(e call, O_2 response) {
    switch(kind) {
      // The body is required to be non-null
      case 1:
        g_2.e(call, "call");
        if(response.a.b()) {
          F3.h h = continuation;
          Object body = response.b;
          // A null body under kind 1 becomes a failure that names the service method, taken from
          // the invocation stored in the request.
          if(body == null) {
            G4.b_2 request = call.h();
            Object t = t_2.class.cast(((Map) request.g).get(t_2.class));
            g_2.b(t);
            t_2 invocation = (t_2) t;
            h.j(m4.e.h(new j3.b_2("Response from " + ApiService.class.getName() + "." + invocation.b.getName() + " was null but response body type was declared as non-null")));
            return;
          }
          h.j(body);
        } else {
          h.j(m4.e.h(new E0.c_2(response)));
        }
        return;
      // The body may be null
      case 2:
        g_2.e(call, "call");
        if(response.a.b()) {
          continuation.j(response.b);
        } else {
          continuation.j(m4.e.h(new E0.c_2(response)));
        }
        return;
      // The whole response is passed on
      default:
        g_2.e(call, "call");
        // Unlike kinds 1 and 2, an unsuccessful response is passed on as is, not turned into a
        // failure.
        continuation.j(response);
        return;     
    }
  }

 /**
   * Resumes the continuation with the task's result or exception,
   * or cancels it if the task was cancelled.
   */
 @Override
 public void h(q_2 task) {
 	Exception exception = task.e();
 	if(exception == null)
 	{
 		if(task.d)
 		{
 			continuation.q(null);
 		}
 		else
 		{
 			Object taskResult = task.f();
 			continuation.j(taskResult);
 		}
 	}
 	else
 	{
 		j3.g_2 failureResult = m4.e.h(exception);
 		continuation.j(failureResult);

 	}
 }
 public final int kind;
 public final F3.h continuation;
}
