/*
 * Defines the binder contract for a card reader service, plus the code that carries each call
 * between processes. A client passes the service's IBinder to Stub.asInterface and gets back
 * either the local implementation or a Proxy. Each Proxy method writes the interface token and any
 * inputs into a Parcel, calls transact with a fixed code and unpacks the reply. On the service
 * side, Stub.onTransact checks the token, decodes the inputs, calls the concrete implementation
 * and writes the result and any output objects in the exact order the Proxy reads them. A
 * process-wide fallback implementation, settable once, answers calls whose transact returns false,
 * and Default supplies a do-nothing implementation for that role.
 */
package com.brirara.apiservice.aidl.idreader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.BytesValue;
import com.brirara.apiservice.aidl.data.IntValue;

/**
 * Every method can throw RemoteException, because across processes the call may fail in transport
 * or the service may send back an exception.
 */
public interface UIDCardReader extends IInterface
{

	/**
	 * Service implementations extend this class and supply the interface methods; the Binder base
	 * delivers incoming transactions to onTransact on a binder thread.
	 */
	public static abstract class Stub extends Binder implements UIDCardReader
	{
		/**
		 * Both sides write or check this token on every call, so it must be identical in client
		 * and service builds or enforceInterface rejects the call.
		 */
		private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.idreader.UIDCardReader";

		/**
		 * These numbers are the wire contract: each Proxy method and its matching onTransact case
		 * must use the same value, and renumbering one side alone sends calls to the wrong method.
		 */
		static final int TRANSACTION_checkAttr = 17;
		static final int TRANSACTION_checkInfoReadT = 15;
		static final int TRANSACTION_checkInfoReadTPF = 16;
		static final int TRANSACTION_checkStatus = 11;
		static final int TRANSACTION_coldReset = 4;
		static final int TRANSACTION_doFinal = 12;
		static final int TRANSACTION_getControlVersion = 9;
		static final int TRANSACTION_readCardInfo = 7;
		static final int TRANSACTION_readControlData = 8;
		static final int TRANSACTION_readT = 13;
		static final int TRANSACTION_readTPF = 14;
		static final int TRANSACTION_reset = 3;
		static final int TRANSACTION_searchCard = 1;
		static final int TRANSACTION_selectCard = 5;
		static final int TRANSACTION_selectCardWithResponse = 6;
		static final int TRANSACTION_setParameter = 10;
		static final int TRANSACTION_stopSearch = 2;

		
		public Stub() 
		{
			// Registering the descriptor here lets queryLocalInterface in asInterface find this
			// object when the caller lives in the same process.
			this.attachInterface(this, DESCRIPTOR);
		}

		
		/**
		 * Returns null for a null binder. For an in-process binder it returns the implementation
		 * itself, so calls skip parceling and output arguments are filled directly. Otherwise it
		 * wraps the binder in a new Proxy on each call.
		 */
		public static UIDCardReader asInterface(IBinder iBinder) 
		{
			if (iBinder == null)
			{
				return null;
			}
			IInterface inf = iBinder.queryLocalInterface(DESCRIPTOR);
			// The instanceof check guards against another interface having been registered under
			// the same descriptor.
			if (inf != null && inf instanceof UIDCardReader)
			{
				return (UIDCardReader) inf;
			}
			else
			{
				return new Proxy(iBinder);
			}
		}
		
		/**
		 * Dispatches one incoming call by code; returning true tells the binder driver the code
		 * was handled and the reply is complete.
		 */
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			switch (code)
			{
			// System query for the interface name; it carries no token, so no enforceInterface
			// check is made here.
			case INTERFACE_TRANSACTION: 
				reply.writeString(DESCRIPTOR);
				return true;
				
			case TRANSACTION_searchCard:
			{
				// Throws SecurityException if the caller's token differs from DESCRIPTOR, so a
				// mismatched client fails before any implementation code runs.
				data.enforceInterface(DESCRIPTOR);
				// A null binder from the client becomes a null listener here, because asInterface
				// returns null for null.
				OnSearchListener arg0 = OnSearchListener.Stub.asInterface(data.readStrongBinder());
				this.searchCard(arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_stopSearch:
			{
				data.enforceInterface(DESCRIPTOR);
				this.stopSearch();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_reset:
			{
				data.enforceInterface(DESCRIPTOR);
				// The reply holds the no-exception header first and then the int; Proxy.reset
				// reads them in that same order.
				int resetResult = this.reset();
				reply.writeNoException();
				reply.writeInt(resetResult);
				return true;
			}
			case TRANSACTION_coldReset:
			{
				data.enforceInterface(DESCRIPTOR);
				int coldResetResult = this.coldReset();
				reply.writeNoException();
				reply.writeInt(coldResetResult);
				return true;
			}
			case TRANSACTION_selectCard:
			{
				data.enforceInterface(DESCRIPTOR);
				int selectCardResult = this.selectCard();
				reply.writeNoException();
				reply.writeInt(selectCardResult);
				return true;
			}
			case TRANSACTION_selectCardWithResponse:
			{
				data.enforceInterface(DESCRIPTOR);
				// Output-only argument: the client sends no content for it, so the service starts
				// with an empty BytesValue and the implementation fills it.
				BytesValue arg0 = new BytesValue();
				int selectCardWithResponseResult = this.selectCardWithResponse(arg0); 
				reply.writeNoException();
				reply.writeInt(selectCardWithResponseResult);
				// Presence marker that Proxy checks before readFromParcel. Here it is always 1,
				// because the object is created locally and is never null.
				reply.writeInt(1);
				arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			}
			case TRANSACTION_readCardInfo:
			{
				data.enforceInterface(DESCRIPTOR);
				IDCardInfo arg0 = this.readCardInfo();
				reply.writeNoException();
				// The return value may be null, so a 0 marker is written and the Proxy hands back
				// null instead of reading an object.
				if (arg0 != null)
				{
					reply.writeInt(1);
					arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				}
				else
				{
					reply.writeInt(0);
				}
				return true;
			}
			case TRANSACTION_readControlData:
			{
				data.enforceInterface(DESCRIPTOR);
				BytesValue arg0 = new BytesValue();
				int readControlDataResult = this.readControlData(arg0); 
				reply.writeNoException();
				reply.writeInt(readControlDataResult);
				reply.writeInt(1);
				arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			}
			case TRANSACTION_getControlVersion:
			{
				data.enforceInterface(DESCRIPTOR);
				BytesValue arg0 = new BytesValue();
				int getControlVersionResult = this.getControlVersion(arg0); 
				reply.writeNoException();
				reply.writeInt(getControlVersionResult);
				reply.writeInt(1);
				arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			}
			case TRANSACTION_setParameter:
			{
				data.enforceInterface(DESCRIPTOR);
				// Both ints are read in the order Proxy.setParameter writes them: index first,
				// then value.
				int arg0 = data.readInt();
				int arg1 = data.readInt();
				boolean setParameterResult = this.setParameter(arg0, arg1);
				reply.writeNoException();
				// Parcel has no boolean primitive here, so true travels as 1 and false as 0.
				reply.writeInt((setParameterResult ? 1 : 0));
				return true;
			}
			case TRANSACTION_checkStatus:
			{
				data.enforceInterface(DESCRIPTOR);
				int checkStatusResult = this.checkStatus();
				reply.writeNoException();
				reply.writeInt(checkStatusResult);
				return true;
			}
			case TRANSACTION_doFinal:
			{
				data.enforceInterface(DESCRIPTOR);
				this.doFinal();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_readT:
			{
				data.enforceInterface(DESCRIPTOR);
				IDCardExpiryDate arg0 = new IDCardExpiryDate();
				int readTResult = this.readT(arg0); 
				reply.writeNoException();
				reply.writeInt(readTResult);
				reply.writeInt(1);
				arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			}
			case TRANSACTION_readTPF:
			{
				data.enforceInterface(DESCRIPTOR);
				IDCardTPF arg0 = new IDCardTPF();
				int readTPFResult = this.readTPF(arg0);
				reply.writeNoException();
				reply.writeInt(readTPFResult);
				reply.writeInt(1);
				arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			}
			case TRANSACTION_checkInfoReadT:
			{
				data.enforceInterface(DESCRIPTOR);
				// A 0 marker from the client means it passed a null checkInfo, and the
				// implementation receives null.
				IDCardCheckInfo arg0 = null;
				if (data.readInt() != 0)
				{
					arg0 = IDCardCheckInfo.CREATOR.createFromParcel(data);
				}
				IDCardExpiryDate arg1 = new IDCardExpiryDate();
				int checkInfoReadTResult = this.checkInfoReadT(arg0, arg1);
				reply.writeNoException();
				reply.writeInt(checkInfoReadTResult);
				reply.writeInt(1);
				arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			}
			case TRANSACTION_checkInfoReadTPF:
			{
				data.enforceInterface(DESCRIPTOR);
				IDCardCheckInfo arg0 = null;
				if (data.readInt() != 0)
				{
					arg0 = IDCardCheckInfo.CREATOR.createFromParcel(data);
				}
				IDCardTPF arg1 = new IDCardTPF();
				int checkInfoReadTPFResult = this.checkInfoReadTPF(arg0, arg1);
				reply.writeNoException();
				reply.writeInt(checkInfoReadTPFResult);
				reply.writeInt(1);
				arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			}
			case TRANSACTION_checkAttr:
			{
				data.enforceInterface(DESCRIPTOR);
				IDCardCheckAttr arg0 = null;
				if (data.readInt() != 0)
				{
					arg0 = IDCardCheckAttr.CREATOR.createFromParcel(data);
				}
				// Output-only int holder, returned to the caller after the status code using the
				// same marker-plus-object layout.
				IntValue arg1 = new IntValue();
				int checkAttrResult = this.checkAttr(arg0, arg1);
				reply.writeNoException();
				reply.writeInt(checkAttrResult);
				reply.writeInt(1);
				arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			}
			default:
				// Unknown codes, plus system codes such as dump and ping, go to Binder's default
				// handling. For an unrecognised code it returns false, which is what makes a Proxy
				// try the fallback implementation.
				return super.onTransact(code, data, reply, flags);
			}
		}
		
		/**
		 * Only the first non-null implementation is accepted; later calls and null arguments
		 * return false and leave the stored one unchanged.
		 */
		public static boolean setDefaultImpl(UIDCardReader impl)
		{
			if (Stub.Proxy.sDefaultImpl == null && impl != null) 
			{
				Stub.Proxy.sDefaultImpl = impl;
				return true;
			}
			return false;
		}
		
		/**
		 * May return null when no fallback has been set.
		 */
		public static UIDCardReader getDefaultImpl() 
		{
			return Stub.Proxy.sDefaultImpl;
		}
		
		@Override
		public IBinder asBinder() 
		{
			return this;
		}
		
		private static class Proxy implements UIDCardReader
		{
			private IBinder mRemote;
	
			/**
			 * Shared by every Proxy in the process and written only through Stub.setDefaultImpl.
			 */
			public static UIDCardReader sDefaultImpl;
			
			Proxy(IBinder remote) 
			{
				mRemote = remote;
			}
	
			public IBinder asBinder()
			{
				return mRemote;
			}
	
			public String getInterfaceDescriptor() 
			{
				return DESCRIPTOR;
			}
			
			@Override
			public void searchCard(OnSearchListener listener) throws RemoteException
			{
				// Both parcels come from the platform pool and must be returned with recycle,
				// which the finally block does on every path, including fallback returns and
				// thrown exceptions.
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					// A null listener is sent as a null binder, so the service receives null
					// rather than a listener.
					data.writeStrongBinder((listener != null) ? listener.asBinder() : null);
					// The fallback runs only when transact returns false and a default is set. If
					// transact returns false with no default, the empty reply goes on to
					// readException.
					if (!mRemote.transact(Stub.TRANSACTION_searchCard, data, reply, 0) && Stub.getDefaultImpl() != null)
					{
						Stub.getDefaultImpl().searchCard(listener);
						return;
					}
					// Rethrows here, in the client, any exception the service recorded with
					// writeException; otherwise it consumes the no-exception header.
					reply.readException();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
				return;
			}

			@Override
			public void stopSearch() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					if (!mRemote.transact(Stub.TRANSACTION_stopSearch, data, reply, 0)
							&& Stub.getDefaultImpl() != null)
					{
						Stub.getDefaultImpl().stopSearch();
						return;
					}
					reply.readException();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
				return;
			}
			
			@Override
			public int reset() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					if (!mRemote.transact(Stub.TRANSACTION_reset, data, reply, 0)
							&& Stub.getDefaultImpl() != null)
					{
						return Stub.getDefaultImpl().reset();
					}
					reply.readException();
					// Reads the int the service wrote after the header; for example, if the
					// service's reset returns 2, the caller gets 2.
					return reply.readInt();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}
			
			@Override
			public int coldReset() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					if (!mRemote.transact(Stub.TRANSACTION_coldReset, data, reply, 0)
							&& Stub.getDefaultImpl() != null)
					{
						return Stub.getDefaultImpl().coldReset();
					}
					reply.readException();
					return reply.readInt();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}
			
			@Override
			public int selectCard() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					if (!mRemote.transact(Stub.TRANSACTION_selectCard, data, reply, 0)
							&& Stub.getDefaultImpl() != null)
					{
						return Stub.getDefaultImpl().selectCard();
					}
					reply.readException();
					return reply.readInt();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}
			
			@Override
			public int selectCardWithResponse(BytesValue responseData) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					if (!mRemote.transact(Stub.TRANSACTION_selectCardWithResponse, data, reply, 0)
							&& Stub.getDefaultImpl() != null)
					{
						return Stub.getDefaultImpl().selectCardWithResponse(responseData);
					}
					reply.readException();
					// The status code comes before the output marker; swapping these reads would
					// take the marker as the result.
					int result = reply.readInt();
					if (reply.readInt() != 0)
					{
						// Copies the service's output into the caller's object in place, so
						// responseData must be a non-null instance the caller keeps and inspects
						// after the call.
						responseData.readFromParcel(reply);
					}
					return result;
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public IDCardInfo readCardInfo() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					if (!mRemote.transact(Stub.TRANSACTION_readCardInfo, data, reply, 0)
							&& Stub.getDefaultImpl() != null)
					{
						return Stub.getDefaultImpl().readCardInfo();
					}
					reply.readException();
					// Defaults to null so that a 0 marker from the service is returned as null.
					IDCardInfo info = null;
					if (reply.readInt() != 0)
					{
						info = IDCardInfo.CREATOR.createFromParcel(reply);
					}
					return info;
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}			
		
			@Override
			public int readControlData(BytesValue controlData) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					if (!mRemote.transact(Stub.TRANSACTION_readControlData, data, reply, 0)
							&& Stub.getDefaultImpl() != null)
					{
						return Stub.getDefaultImpl().readControlData(controlData);
					}
					reply.readException();
					int result = reply.readInt();
					if (reply.readInt() != 0)
					{
						controlData.readFromParcel(reply);
					}
					return result;
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int getControlVersion(BytesValue version) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					if (!mRemote.transact(Stub.TRANSACTION_getControlVersion, data, reply, 0)
							&& Stub.getDefaultImpl() != null)
					{
						return Stub.getDefaultImpl().getControlVersion(version);
					}
					reply.readException();
					int result = reply.readInt();
					if (reply.readInt() != 0)
					{
						version.readFromParcel(reply);
					}
					return result;
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public boolean setParameter(int paramIndex, int value) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					// Write order must match the two readInt calls in the service's setParameter
					// case.
					data.writeInt(paramIndex);
					data.writeInt(value);
					boolean result = false;
					if (!mRemote.transact(Stub.TRANSACTION_setParameter, data, reply, 0) 
							&& Stub.getDefaultImpl() != null)
					{
						return Stub.getDefaultImpl().setParameter(paramIndex, value);
					}
					reply.readException();
					// Any non-zero int is taken as true, matching the 1 or 0 the service writes.
					if (reply.readInt() != 0)
					{
						result = true;
					}
					return result;
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int checkStatus() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					if (!mRemote.transact(Stub.TRANSACTION_checkStatus, data, reply, 0)
							&& Stub.getDefaultImpl() != null)
					{
						return Stub.getDefaultImpl().checkStatus();
					}
					reply.readException();
					return reply.readInt();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void doFinal() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					if (!mRemote.transact(Stub.TRANSACTION_doFinal, data, reply, 0)
							&& Stub.getDefaultImpl() != null)
					{
						Stub.getDefaultImpl().doFinal();
						return;
					}
					reply.readException();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
				return;
			}

			@Override
			public int readT(IDCardExpiryDate expiryDate) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					if (!mRemote.transact(Stub.TRANSACTION_readT, data, reply, 0)
							&& Stub.getDefaultImpl() != null)
					{
						return Stub.getDefaultImpl().readT(expiryDate);
					}
					reply.readException();
					int result = reply.readInt();
					if (reply.readInt() != 0)
					{
						expiryDate.readFromParcel(reply);
					}
					return result;
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int readTPF(IDCardTPF tpf) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					if (!mRemote.transact(Stub.TRANSACTION_readTPF, data, reply, 0)
							&& Stub.getDefaultImpl() != null)
					{
						return Stub.getDefaultImpl().readTPF(tpf);
					}
					reply.readException();
					int result = reply.readInt();
					if (reply.readInt() != 0)
					{
						tpf.readFromParcel(reply);
					}
					return result;
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int checkInfoReadT(IDCardCheckInfo checkInfo, IDCardExpiryDate expiryDate) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					// Input argument: the marker 1 or 0 tells the service whether object fields
					// follow, so null is allowed here.
					if (checkInfo != null)
					{
						data.writeInt(1);
						checkInfo.writeToParcel(data, 0);
					}
					else
					{
						data.writeInt(0);
					}
					if (!mRemote.transact(Stub.TRANSACTION_checkInfoReadT, data, reply, 0)
							&& Stub.getDefaultImpl() != null)
					{
						// The fallback gets the same caller-owned expiryDate and fills it
						// directly, because no parcel is involved.
						return Stub.getDefaultImpl().checkInfoReadT(checkInfo, expiryDate);
					}
					reply.readException();
					int result = reply.readInt();
					if (reply.readInt() != 0)
					{
						// expiryDate must be non-null, because the service always sends marker 1
						// after a handled call.
						expiryDate.readFromParcel(reply);
					}
					return result;
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int checkInfoReadTPF(IDCardCheckInfo checkInfo, IDCardTPF tpf) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					if (checkInfo != null)
					{
						data.writeInt(1);
						checkInfo.writeToParcel(data, 0);
					}
					else
					{
						data.writeInt(0);
					}
					if (!mRemote.transact(Stub.TRANSACTION_checkInfoReadTPF, data, reply, 0)
							&& Stub.getDefaultImpl() != null)
					{
						return Stub.getDefaultImpl().checkInfoReadTPF(checkInfo, tpf);
					}
					reply.readException();
					int result = reply.readInt();
					if (reply.readInt() != 0)
					{
						tpf.readFromParcel(reply);
					}
					return result;
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int checkAttr(IDCardCheckAttr checkAttr, IntValue mask) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					if (checkAttr != null)
					{
						data.writeInt(1);
						// Flags 0 are used because this is a call argument, not a return value.
						checkAttr.writeToParcel(data, 0);
					}
					else
					{
						data.writeInt(0);
					}
					if (!mRemote.transact(Stub.TRANSACTION_checkAttr, data, reply, 0)
							&& Stub.getDefaultImpl() != null)
					{
						return Stub.getDefaultImpl().checkAttr(checkAttr, mask);
					}
					reply.readException();
					int result = reply.readInt();
					if (reply.readInt() != 0)
					{
						// Fills the caller's IntValue in place, after the status code has been
						// read.
						mask.readFromParcel(reply);
					}
					return result;
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}
		}
	};

	/**
	 * Stub implementation that ignores every argument and leaves output objects untouched; it can
	 * be passed to setDefaultImpl.
	 */
	public static class Default implements UIDCardReader
	{
		@Override
		public IBinder asBinder()
		{
			// Returns null because this object has no binder behind it and cannot be sent to
			// another process.
			return null;
		}

		@Override
		public int checkAttr(IDCardCheckAttr checkAttr, IntValue mask) throws RemoteException
		{
			return 0;
		}

		@Override
		public int checkInfoReadT(IDCardCheckInfo checkInfo, IDCardExpiryDate expiryDate) throws RemoteException
		{
			return 0;
		}

		@Override
		public int checkInfoReadTPF(IDCardCheckInfo checkInfo, IDCardTPF tpf) throws RemoteException
		{
			return 0;
		}

		@Override
		public int checkStatus() throws RemoteException
		{
			return 0;
		}

		@Override
		public int coldReset() throws RemoteException
		{
			return 0;
		}

		@Override
		public void doFinal() throws RemoteException
		{
		}

		@Override
		public int getControlVersion(BytesValue version) throws RemoteException
		{
			return 0;
		}

		@Override
		public IDCardInfo readCardInfo() throws RemoteException
		{
			// A null card info here means the same to a caller as the service's 0 marker.
			return null;
		}

		@Override
		public int readControlData(BytesValue controlData) throws RemoteException
		{
			return 0;
		}

		@Override
		public int readT(IDCardExpiryDate expiryDate) throws RemoteException
		{
			return 0;
		}

		@Override
		public int readTPF(IDCardTPF tpf) throws RemoteException
		{
			return 0;
		}

		@Override
		public int reset() throws RemoteException
		{
			return 0;
		}

		@Override
		public void searchCard(OnSearchListener listener) throws RemoteException
		{
		}

		@Override
		public int selectCard() throws RemoteException
		{
			return 0;
		}

		@Override
		public int selectCardWithResponse(BytesValue responseData) throws RemoteException
		{
			return 0;
		}

		@Override
		public boolean setParameter(int paramIndex, int paramValue) throws RemoteException
		{
			// Reports false, as if the parameter were never applied.
			return false;
		}

		@Override
		public void stopSearch() throws RemoteException
		{
		}
	}

	/**
	 * Takes a callback binder that the service can call back on; a null listener is passed through
	 * as null.
	 */
	void searchCard(OnSearchListener listener) throws RemoteException;
	
	void stopSearch() throws RemoteException;
	
	int reset() throws RemoteException;
	
	int coldReset() throws RemoteException;
	
	int selectCard() throws RemoteException;
	
	/**
	 * Status-returning methods with an object argument fill that caller-supplied object as output,
	 * so callers must pass a non-null instance.
	 */
	int selectCardWithResponse(BytesValue responseData) throws RemoteException;
	
	/**
	 * May return null; the Proxy maps a 0 presence marker to null.
	 */
	IDCardInfo readCardInfo() throws RemoteException;
	
	int readControlData(BytesValue controlData) throws RemoteException;

	int getControlVersion(BytesValue version) throws RemoteException;
	
	/**
	 * Both ints go to the service unchanged; the result is the service's true or false.
	 */
	boolean setParameter(int paramIndex, int paramValue) throws RemoteException;
	
	int checkStatus() throws RemoteException;
	
	void doFinal() throws RemoteException;
	
	int readT(IDCardExpiryDate expiryDate) throws RemoteException;
	
	int readTPF(IDCardTPF tpf) throws RemoteException;
	
	/**
	 * The first argument is input only and may be null; the second is output only and is
	 * overwritten with the service's data.
	 */
	int checkInfoReadT(IDCardCheckInfo checkInfo, IDCardExpiryDate expiryDate) throws RemoteException;
	
	int checkInfoReadTPF(IDCardCheckInfo checkInfo, IDCardTPF tpf) throws RemoteException;
	
	/**
	 * checkAttr is input only and may be null; mask receives an int from the service after the
	 * call.
	 */
	int checkAttr(IDCardCheckAttr checkAttr, IntValue mask) throws RemoteException;
	
}
